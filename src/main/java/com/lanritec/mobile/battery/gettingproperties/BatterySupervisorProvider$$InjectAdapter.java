package com.lanritec.mobile.battery.gettingproperties;

import com.squareup.dagger.internal.Linker;
import com.squareup.dagger.internal.b_2;

import java.util.Set;

/**
 * A binding for constructing and members injection for {@link BatterySupervisorProvider}.
 */
public final class BatterySupervisorProvider$$InjectAdapter extends b_2<BatterySupervisorProvider> {
  private b_2<BatterySupervisor> batterySupervisor;

  /** Constructs a new binding for {@link BatterySupervisorProvider}. */
  public BatterySupervisorProvider$$InjectAdapter() {
    // Has a provide key as well as a members key, so this adapter can both construct and inject
    // the class.
    super("com.lanritec.mobile.battery.gettingproperties.BatterySupervisorProvider", "members/com.lanritec.mobile.battery.gettingproperties.BatterySupervisorProvider", false/*singleton*/, BatterySupervisorProvider.class);
  }

  @Override public void attach(Linker linker) {
    batterySupervisor = (b_2<BatterySupervisor>) linker.a("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", BatterySupervisorProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<b_2<?>> injectMembersBindings, Set<b_2<?>> injectBindings) {
    injectBindings.add(batterySupervisor);
  }

  /**
   * The constructor already injects itself through the container, so the field is set a second
   * time here.
   */
  @Override public BatterySupervisorProvider get() {
    BatterySupervisorProvider result = new BatterySupervisorProvider();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BatterySupervisorProvider object) {
    object.batterySupervisor = batterySupervisor.get();
  }
}
