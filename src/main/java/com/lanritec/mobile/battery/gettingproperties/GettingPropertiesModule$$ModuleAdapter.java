/*
 * Registers four provider bindings with the Dagger 1 object graph and forwards each request to the
 * matching GettingPropertiesModule method; each binding is keyed by the fully qualified name of
 * the type it supplies. The graph collects the adapters through getBindings. It then calls attach
 * on each adapter, which looks up its dependency bindings through the Linker, and calls get to
 * build a value. get must run only after attach, because the dependency fields stay null until
 * then. getDependencies reports those same bindings so the graph can check and order them.
 */
package com.lanritec.mobile.battery.gettingproperties;

import android.content.Context;
import android.os.BatteryManager;

import com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager;
import com.lanritec.mobile.battery.gettingproperties.creators.BundleCreator;
import com.lanritec.mobile.battery.gettingproperties.creators.PropertiesEmptyListCreator;
import com.lanritec.mobile.battery.gettingproperties.propertiesproviders.MainPropertiesProvider;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for GettingPropertiesModule.
 */
public final class GettingPropertiesModule$$ModuleAdapter extends ModuleAdapter<GettingPropertiesModule> {

  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public GettingPropertiesModule$$ModuleAdapter() {
    // The three empty arrays declare no entry-point types, no static injections and no included
    // modules. The false flag means this module does not override other bindings, and the two true
    // flags mark it complete and library, as the @Module annotation on the module class requests.
    super(GettingPropertiesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, GettingPropertiesModule module) {
    // Each key string must match, character for character, the key other bindings request. A
    // mismatch leaves the request unresolved when the graph is linked.
    map.contributeProvidesBinding("android.os.BatteryManager", new ProvideBatteryManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", new ProvideBatterySupervisorProvidesAdapter(module));
    map.contributeProvidesBinding("com.lanritec.mobile.battery.gettingproperties.creators.BundleCreator", new ProvideBundleCreatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.lanritec.mobile.battery.gettingproperties.creators.PropertiesEmptyListCreator", new ProvidePropertiesListCreatorProvidesAdapter(module));
  }

  @Override public GettingPropertiesModule newModule() {
    return new GettingPropertiesModule();
  }

  /**
   * A {@code Binding<BatteryManager>} used to inject and/or provide dependencies to the
   * object graph.
   */
  public static final class ProvideBatteryManagerProvidesAdapter extends ProvidesBinding<BatteryManager> {
    /**
     * The module instance whose provide methods get calls; the same instance is shared by all four
     * adapters.
     */
    private final GettingPropertiesModule module;
    /**
     * Holds the Context binding; it is null until attach runs.
     */
    private Binding<Context> context;

    public ProvideBatteryManagerProvidesAdapter(GettingPropertiesModule module) {
      // The true argument marks this binding singleton, matching @Singleton on
      // provideBatteryManager. The last two strings name the module class and method and are used
      // to describe the binding.
      super("android.os.BatteryManager", true, "com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule", "provideBatteryManager");
      this.module = module;
      // A library binding is not reported as unused when nothing in the graph injects it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The module class is passed as the requester so link errors can name it, and this class
      // loader is used to find the Context binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", GettingPropertiesModule.class, getClass().getClassLoader());
    }

    @Override public BatteryManager get() {
      // Below API 21 the module method returns null, so this can yield null.
      return module.provideBatteryManager(context.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Tells the graph that this binding reads Context, so the Context binding is linked and
      // validated first.
      getBindings.add(context);
    }
  }

  /**
   * A {@code Binding<BatterySupervisor>} used to inject and/or provide dependencies to the
   * object graph.
   */
  public static final class ProvideBatterySupervisorProvidesAdapter extends ProvidesBinding<BatterySupervisor> {
    /**
     * The module instance whose provideBatterySupervisor method get calls.
     */
    private final GettingPropertiesModule module;
    private Binding<MainPropertiesProvider> provider;
    private Binding<BatteryStateManager> stateManager;
    private Binding<PropertiesEmptyListCreator> propertiesEmptyListCreator;
    private Binding<BundleCreator> bundleCreator;

    public ProvideBatterySupervisorProvidesAdapter(GettingPropertiesModule module) {
      // false means not singleton, so every get builds a new BatterySupervisor from the current
      // dependency values.
      super("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", false, "com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule", "provideBatterySupervisor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // MainPropertiesProvider and BatteryStateManager are not registered by this adapter, so
      // other bindings in the graph must supply them or linking fails.
      provider = (Binding<MainPropertiesProvider>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.propertiesproviders.MainPropertiesProvider", GettingPropertiesModule.class, getClass().getClassLoader());
      stateManager = (Binding<BatteryStateManager>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager", GettingPropertiesModule.class, getClass().getClassLoader());
      propertiesEmptyListCreator = (Binding<PropertiesEmptyListCreator>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.creators.PropertiesEmptyListCreator", GettingPropertiesModule.class, getClass().getClassLoader());
      bundleCreator = (Binding<BundleCreator>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.creators.BundleCreator", GettingPropertiesModule.class, getClass().getClassLoader());
    }

    @Override public BatterySupervisor get() {
      // Arguments are passed in the parameter order of provideBatterySupervisor; swapping two of
      // them would not compile, since each has a distinct type.
      return module.provideBatterySupervisor(provider.get(), stateManager.get(), propertiesEmptyListCreator.get(), bundleCreator.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All four bindings requested in attach are reported, so a missing one is detected when the
      // graph is validated rather than at the first get.
      getBindings.add(provider);
      getBindings.add(stateManager);
      getBindings.add(propertiesEmptyListCreator);
      getBindings.add(bundleCreator);
    }
  }

  /**
   * A {@code Binding<BundleCreator>} used to inject and/or provide dependencies to the
   * object graph.
   */
  public static final class ProvideBundleCreatorProvidesAdapter extends ProvidesBinding<BundleCreator> {
    private final GettingPropertiesModule module;

    public ProvideBundleCreatorProvidesAdapter(GettingPropertiesModule module) {
      // There are no parameters, so this adapter needs neither attach nor getDependencies. Because
      // it is not singleton, each get returns a fresh BundleCreator.
      super("com.lanritec.mobile.battery.gettingproperties.creators.BundleCreator", false, "com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule", "provideBundleCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override public BundleCreator get() {
      return module.provideBundleCreator();
    }
  }

  /**
   * A {@code Binding<PropertiesEmptyListCreator>} used to inject and/or provide dependencies to the
   * object graph.
   */
  public static final class ProvidePropertiesListCreatorProvidesAdapter extends ProvidesBinding<PropertiesEmptyListCreator> {
    private final GettingPropertiesModule module;

    public ProvidePropertiesListCreatorProvidesAdapter(GettingPropertiesModule module) {
      // The key names PropertiesEmptyListCreator, while the method name string keeps the module's
      // own method name providePropertiesListCreator, which get calls.
      super("com.lanritec.mobile.battery.gettingproperties.creators.PropertiesEmptyListCreator", false, "com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule", "providePropertiesListCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override public PropertiesEmptyListCreator get() {
      return module.providePropertiesListCreator();
    }
  }
}
