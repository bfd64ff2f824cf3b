/*
 * Builds the Dagger 1 bindings for MonitoringModule without reflection, keyed by type strings.
 * getBindings registers one ProvidesBinding per provider method, and every binding shares the
 * single module instance passed in. For each binding with parameters, attach asks the Linker for
 * the bindings behind those parameters and stores them in fields. get then calls those bindings
 * and forwards the values to the matching module method, and getDependencies reports them for
 * graph validation. The bindings form two parallel chains, low level and power connection, that
 * end in a BatteryMonitor: set, then ListenersContainer; Handler plus servant, then EventManager,
 * then BatteryReceiver.
 */
package com.lanritec.mobile.battery.monitoring;

import android.content.Context;
import android.os.Handler;

import com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener;
import com.lanritec.mobile.battery.monitoring.events.EventManager;
import com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant;
import com.lanritec.mobile.battery.monitoring.events.eventservants.PowerConnectionEventServant;
import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for MonitoringModule.
 */
public final class MonitoringModule$$ModuleAdapter extends ModuleAdapter<MonitoringModule> {
  /**
   * Empty, so this module names no entry-point types of its own; objects are reached only through
   * the keys contributed in getBindings.
   */
  private static final String[] INJECTS = new String[] {

  };

  /**
   * No class gets static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * No other modules are included, so keys requested but not contributed here, such as Context and
   * the two event servants, must be resolved by the Linker from the rest of the graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public MonitoringModule$$ModuleAdapter() {
    // overrides false means these bindings cannot replace bindings already registered under the
    // same key. library true keeps Dagger from reporting bindings that nothing in the graph
    // consumes.
    super(MonitoringModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, MonitoringModule module) {
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", new ProvideLowLevelGenericBatteryMonitorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", new ProvidePowerConnectionGenericBatteryMonitorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", new ProvidePowerConnectionListenersContainerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", new ProvideLowLevelListenersContainerProvidesAdapter(module));
    // The two EventManager bindings share a type and differ only in this Named prefix. Without the
    // qualifier the two keys would collide.
    bindings.contributeProvidesBinding("@javax.inject.Named(value=PowerConnectionEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", new ProvidePowerConnectionEventManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("@javax.inject.Named(value=LowLevelEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", new ProvideLowLevelEventManagerProvidesAdapter(module));
    bindings.contributeProvidesBinding("@javax.inject.Named(value=PowerConnectionBatteryReceiver)/com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver", new ProvidePowerConnectionBatteryReceiverProvidesAdapter(module));
    bindings.contributeProvidesBinding("@javax.inject.Named(value=LowLevelBatteryReceiver)/com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver", new ProvideLowLevelBatteryReceiverProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener", new ProvideJSCallbackPowerConnectionListenerProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener", new ProvideJsCallbackLowLevelListenerProvidesAdapter(module));
    bindings.contributeProvidesBinding("java.util.Set<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", new ProvidePowerConnectionListenersListProvidesAdapter(module));
    bindings.contributeProvidesBinding("java.util.Set<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", new ProvideLowLevelListenersListProvidesAdapter(module));
    // The Handler key is unqualified and is requested by both EventManager adapters.
    bindings.contributeProvidesBinding("android.os.Handler", new ProvideHandlerProvidesAdapter(module));
  }

  /**
   * Used when the graph is built without a module instance supplied. It relies on
   * MonitoringModule's no-argument constructor.
   */
  @Override public MonitoringModule newModule() {
    return new MonitoringModule();
  }

  /**
   * Provides binding for {@link MonitoringModule#provideHandler}.
   */
  public static final class ProvideHandlerProvidesAdapter extends ProvidesBinding<Handler>
      {
    /**
     * Shared with every other adapter created in getBindings, so all provider calls go through one
     * MonitoringModule object.
     */
    private final MonitoringModule module;

    public ProvideHandlerProvidesAdapter(MonitoringModule module) {
      // The second argument, false, marks the binding as unscoped, so each get builds a new
      // Handler. Each EventManager that depends on it therefore receives its own instance.
      super("android.os.Handler", false, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideHandler");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The provider takes no parameters, so this adapter has no attach or getDependencies override
     * and can be called without linking.
     */
    @Override public Handler get() {
      return module.provideHandler();
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideLowLevelListenersList}.
   */
  public static final class ProvideLowLevelListenersListProvidesAdapter extends ProvidesBinding<Set<LowLevelListener>>
      {
    private final MonitoringModule module;

    public ProvideLowLevelListenersListProvidesAdapter(MonitoringModule module) {
      // Unscoped, so each get yields a new empty set. Its only consumer here is the singleton
      // container, so in practice one set is made per container.
      super("java.util.Set<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", false, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideLowLevelListenersList");
      this.module = module;
      setLibrary(true);
    }

    @Override public Set<LowLevelListener> get() {
      // The returned set is the container's backing set, not a copy; see
      // provideLowLevelListenersContainer.
      return module.provideLowLevelListenersList();
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#providePowerConnectionListenersList}.
   */
  public static final class ProvidePowerConnectionListenersListProvidesAdapter extends ProvidesBinding<Set<PowerConnectionListener>>
      {
    private final MonitoringModule module;

    public ProvidePowerConnectionListenersListProvidesAdapter(MonitoringModule module) {
      // Same scoping as the low level set: unscoped, but consumed once by its singleton container.
      super("java.util.Set<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", false, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "providePowerConnectionListenersList");
      this.module = module;
      setLibrary(true);
    }

    @Override public Set<PowerConnectionListener> get() {
      return module.providePowerConnectionListenersList();
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideJsCallbackLowLevelListener}.
   */
  public static final class ProvideJsCallbackLowLevelListenerProvidesAdapter extends ProvidesBinding<JSCallbackLowLevelListener>
      {
    private final MonitoringModule module;

    public ProvideJsCallbackLowLevelListenerProvidesAdapter(MonitoringModule module) {
      // Unscoped, so each injection point gets a new JSCallbackLowLevelListener.
      super("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener", false, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideJsCallbackLowLevelListener");
      this.module = module;
      setLibrary(true);
    }

    @Override public JSCallbackLowLevelListener get() {
      return module.provideJsCallbackLowLevelListener();
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideJSCallbackPowerConnectionListener}.
   */
  public static final class ProvideJSCallbackPowerConnectionListenerProvidesAdapter extends ProvidesBinding<JSCallbackPowerConnectionListener>
      {
    private final MonitoringModule module;

    public ProvideJSCallbackPowerConnectionListenerProvidesAdapter(MonitoringModule module) {
      // Unscoped like the low level callback listener, so instances are not shared between
      // injection points.
      super("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener", false, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideJSCallbackPowerConnectionListener");
      this.module = module;
      setLibrary(true);
    }

    @Override public JSCallbackPowerConnectionListener get() {
      return module.provideJSCallbackPowerConnectionListener();
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideLowLevelBatteryReceiver}.
   */
  public static final class ProvideLowLevelBatteryReceiverProvidesAdapter extends ProvidesBinding<BatteryReceiver>
      {
    private final MonitoringModule module;
    /**
     * Stays null until attach runs. get and getDependencies dereference it, so linking must happen
     * first.
     */
    private Binding<EventManager> eventManager;

    public ProvideLowLevelBatteryReceiverProvidesAdapter(MonitoringModule module) {
      // true marks the binding as singleton, matching @Singleton on the provider, so the graph
      // reuses one receiver.
      super("@javax.inject.Named(value=LowLevelBatteryReceiver)/com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideLowLevelBatteryReceiver");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key string must exactly match the one registered in getBindings. A mismatch, for
      // example dropping the Named prefix, makes linking fail with a missing binding.
      eventManager = (Binding<EventManager>) linker.requestBinding("@javax.inject.Named(value=LowLevelEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public BatteryReceiver get() {
      // Resolving eventManager here returns the shared LowLevelEventManager singleton, so the
      // receiver and the low level BatteryMonitor hold the same EventManager.
      return module.provideLowLevelBatteryReceiver(eventManager.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only direct dependencies are listed; the Linker walks their own getDependencies.
      // injectMembersBindings stays untouched because this binding does no member injection.
      getBindings.add(eventManager);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#providePowerConnectionBatteryReceiver}.
   */
  public static final class ProvidePowerConnectionBatteryReceiverProvidesAdapter extends ProvidesBinding<BatteryReceiver>
      {
    private final MonitoringModule module;
    /**
     * Null until attach; same linking precondition as the low level receiver.
     */
    private Binding<EventManager> eventManager;

    public ProvidePowerConnectionBatteryReceiverProvidesAdapter(MonitoringModule module) {
      super("@javax.inject.Named(value=PowerConnectionBatteryReceiver)/com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "providePowerConnectionBatteryReceiver");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The power-connection EventManager key, so this receiver never shares an event manager with
      // the low level chain.
      eventManager = (Binding<EventManager>) linker.requestBinding("@javax.inject.Named(value=PowerConnectionEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public BatteryReceiver get() {
      // Returns the module's receiver built with POWER_CONNECTION_MONITOR and the named
      // EventManager singleton.
      return module.providePowerConnectionBatteryReceiver(eventManager.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(eventManager);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideLowLevelEventManager}.
   */
  public static final class ProvideLowLevelEventManagerProvidesAdapter extends ProvidesBinding<EventManager>
      {
    private final MonitoringModule module;
    /**
     * The Handler and servant bindings are both filled in by attach and read only in get.
     */
    private Binding<Handler> handler;
    private Binding<LowLevelEventServant> eventServant;

    public ProvideLowLevelEventManagerProvidesAdapter(MonitoringModule module) {
      super("@javax.inject.Named(value=LowLevelEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideLowLevelEventManager");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Handler is unscoped, but this EventManager binding is singleton, so handler.get() is
      // called once per graph for this chain.
      handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", MonitoringModule.class, getClass().getClassLoader());
      // No binding for LowLevelEventServant is contributed by this adapter, so the Linker must
      // find it elsewhere in the graph or linking fails.
      eventServant = (Binding<LowLevelEventServant>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public EventManager get() {
      // Argument order follows provideLowLevelEventManager(handler, servant). Both values are
      // resolved at the moment the singleton is first built.
      return module.provideLowLevelEventManager(handler.get(), eventServant.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
      // Reporting both bindings lets graph validation detect a missing servant or a cycle before
      // get is ever called.
      getBindings.add(eventServant);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#providePowerConnectionEventManager}.
   */
  public static final class ProvidePowerConnectionEventManagerProvidesAdapter extends ProvidesBinding<EventManager>
      {
    private final MonitoringModule module;
    private Binding<Handler> handler;
    private Binding<PowerConnectionEventServant> eventServant;

    public ProvidePowerConnectionEventManagerProvidesAdapter(MonitoringModule module) {
      super("@javax.inject.Named(value=PowerConnectionEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "providePowerConnectionEventManager");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // This produces a Handler distinct from the one given to the low level EventManager, because
      // the Handler binding is unscoped.
      handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", MonitoringModule.class, getClass().getClassLoader());
      // Like the low level servant, this type must be resolvable elsewhere in the graph.
      eventServant = (Binding<PowerConnectionEventServant>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.events.eventservants.PowerConnectionEventServant", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public EventManager get() {
      // Built once because the binding is singleton; later requests for this key reuse the result.
      return module.providePowerConnectionEventManager(handler.get(), eventServant.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
      getBindings.add(eventServant);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideLowLevelListenersContainer}.
   */
  public static final class ProvideLowLevelListenersContainerProvidesAdapter extends ProvidesBinding<ListenersContainer<LowLevelListener>>
      {
    private final MonitoringModule module;
    /**
     * Points at the unscoped set binding; it is read once, when the singleton container is first
     * built.
     */
    private Binding<Set<LowLevelListener>> set;

    public ProvideLowLevelListenersContainerProvidesAdapter(MonitoringModule module) {
      super("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideLowLevelListenersContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests the set key registered in getBindings, which yields a new empty HashSet.
      set = (Binding<Set<LowLevelListener>>) linker.requestBinding("java.util.Set<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public ListenersContainer<LowLevelListener> get() {
      // The container receives that fresh set, so listeners added through this container are not
      // shared with the power-connection container.
      return module.provideLowLevelListenersContainer(set.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(set);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#providePowerConnectionListenersContainer}.
   */
  public static final class ProvidePowerConnectionListenersContainerProvidesAdapter extends ProvidesBinding<ListenersContainer<PowerConnectionListener>>
      {
    private final MonitoringModule module;
    /**
     * Holds the power-connection set binding, set by attach.
     */
    private Binding<Set<PowerConnectionListener>> set;

    public ProvidePowerConnectionListenersContainerProvidesAdapter(MonitoringModule module) {
      super("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "providePowerConnectionListenersContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Key must match the set registration in getBindings exactly, generic argument included.
      set = (Binding<Set<PowerConnectionListener>>) linker.requestBinding("java.util.Set<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public ListenersContainer<PowerConnectionListener> get() {
      // One container per graph, backed by its own set.
      return module.providePowerConnectionListenersContainer(set.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(set);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#providePowerConnectionGenericBatteryMonitor}.
   */
  public static final class ProvidePowerConnectionGenericBatteryMonitorProvidesAdapter extends ProvidesBinding<BatteryMonitor<PowerConnectionListener>>
      {
    private final MonitoringModule module;
    /**
     * These four fields mirror the four parameters of providePowerConnectionGenericBatteryMonitor;
     * all are null until attach.
     */
    private Binding<ListenersContainer<PowerConnectionListener>> listenersContainer;
    private Binding<Context> context;
    private Binding<BatteryReceiver> batteryReceiver;
    private Binding<EventManager> eventManager;

    public ProvidePowerConnectionGenericBatteryMonitorProvidesAdapter(MonitoringModule module) {
      super("com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "providePowerConnectionGenericBatteryMonitor");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      listenersContainer = (Binding<ListenersContainer<PowerConnectionListener>>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", MonitoringModule.class, getClass().getClassLoader());
      // Context has no binding in getBindings, so it must come from the graph this module is added
      // to.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MonitoringModule.class, getClass().getClassLoader());
      // This Named key pairs the monitor with the power-connection receiver. That receiver was
      // itself built from the PowerConnectionEventManager singleton requested on the next line, so
      // monitor and receiver share one EventManager.
      batteryReceiver = (Binding<BatteryReceiver>) linker.requestBinding("@javax.inject.Named(value=PowerConnectionBatteryReceiver)/com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver", MonitoringModule.class, getClass().getClassLoader());
      eventManager = (Binding<EventManager>) linker.requestBinding("@javax.inject.Named(value=PowerConnectionEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public BatteryMonitor<PowerConnectionListener> get() {
      // Parameter order here is container, context, receiver, manager. The module method reorders
      // them when constructing BatteryMonitor, putting context first.
      return module.providePowerConnectionGenericBatteryMonitor(listenersContainer.get(), context.get(), batteryReceiver.get(), eventManager.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All four links are reported so that graph validation covers the whole power-connection
      // chain: container, set, receiver, event manager, handler and servant.
      getBindings.add(listenersContainer);
      getBindings.add(context);
      getBindings.add(batteryReceiver);
      getBindings.add(eventManager);
    }
  }

  /**
   * Provides binding for {@link MonitoringModule#provideLowLevelGenericBatteryMonitor}.
   */
  public static final class ProvideLowLevelGenericBatteryMonitorProvidesAdapter extends ProvidesBinding<BatteryMonitor<LowLevelListener>>
      {
    private final MonitoringModule module;
    /**
     * Same four dependencies as the power-connection monitor, but typed to LowLevelListener.
     */
    private Binding<ListenersContainer<LowLevelListener>> listenersContainer;
    private Binding<Context> context;
    private Binding<BatteryReceiver> batteryReceiver;
    private Binding<EventManager> eventManager;

    public ProvideLowLevelGenericBatteryMonitorProvidesAdapter(MonitoringModule module) {
      super("com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", true, "com.lanritec.mobile.battery.monitoring.MonitoringModule", "provideLowLevelGenericBatteryMonitor");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      listenersContainer = (Binding<ListenersContainer<LowLevelListener>>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", MonitoringModule.class, getClass().getClassLoader());
      // Context is resolved the same way as for the power-connection monitor; both monitors may
      // receive the same Context binding.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", MonitoringModule.class, getClass().getClassLoader());
      // The LowLevel Named keys keep this chain apart from the power-connection receiver and event
      // manager.
      batteryReceiver = (Binding<BatteryReceiver>) linker.requestBinding("@javax.inject.Named(value=LowLevelBatteryReceiver)/com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver", MonitoringModule.class, getClass().getClassLoader());
      eventManager = (Binding<EventManager>) linker.requestBinding("@javax.inject.Named(value=LowLevelEventManager)/com.lanritec.mobile.battery.monitoring.events.EventManager", MonitoringModule.class, getClass().getClassLoader());
    }

    @Override public BatteryMonitor<LowLevelListener> get() {
      // Built once as a singleton; the call triggers creation of the container, receiver and event
      // manager singletons if they do not yet exist.
      return module.provideLowLevelGenericBatteryMonitor(listenersContainer.get(), context.get(), batteryReceiver.get(), eventManager.get());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The Linker uses these dependencies for validation; omitting one would hide a missing
      // binding until get runs.
      getBindings.add(listenersContainer);
      getBindings.add(context);
      getBindings.add(batteryReceiver);
      getBindings.add(eventManager);
    }
  }
}
