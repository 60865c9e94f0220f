/*
 * Builds and wires the app's Dagger object graph. A builder takes a required AppModule and an
 * optional NetModule, and the resulting component holds memoized providers for the network
 * utility, context, application, database, DAO, RxJava call adapter and Gson converter. Six
 * activity and service classes are mapped to subcomponent factories that a
 * DispatchingAndroidInjector uses for per-instance injection, while the application, HomeFragment
 * and MyFirebaseMessagingService can also be injected straight through the component.
 * Subcomponents hold only the parent and call its providers and factory methods, so repositories,
 * view models and their factories are rebuilt on every injection while the memoized objects are
 * shared.
 */
package com.lanrivio.cis.di.component;

import android.app.Application;
import android.content.Context;

import com.lanrivio.cis.CisLauncherApplication;
import com.lanrivio.cis.CisLauncherApplication_MembersInjector;
import com.lanrivio.cis.data.source.CisLauncherRepository;
import com.lanrivio.cis.data.source.local.CisLauncherDao;
import com.lanrivio.cis.data.source.local.cisDatabase;
import com.lanrivio.cis.di.modules.AppModule;
import com.lanrivio.cis.di.modules.AppModule_ProvideApplicationFactory;
import com.lanrivio.cis.di.modules.AppModule_ProvideCisLauncherDaoFactory;
import com.lanrivio.cis.di.modules.AppModule_ProvideCisLauncherDatabaseFactory;
import com.lanrivio.cis.di.modules.AppModule_ProvideContextFactory;
import com.lanrivio.cis.di.modules.AppModule_ProvideSessionManagerFactory;
import com.lanrivio.cis.di.modules.AppModule_ProvideUtilsFactory;
import com.lanrivio.cis.di.modules.BuildersModule_ContributeAlarmNotificationService;
import com.lanrivio.cis.di.modules.BuildersModule_ContributeFirebaseMessagingService;
import com.lanrivio.cis.di.modules.BuildersModule_ContributeLauncherActivity;
import com.lanrivio.cis.di.modules.BuildersModule_ContributeMainActivityModern;
import com.lanrivio.cis.di.modules.BuildersModule_ContributeNotificationActivity;
import com.lanrivio.cis.di.modules.BuildersModule_ContributesFirebaseService;
import com.lanrivio.cis.di.modules.NetModule;
import com.lanrivio.cis.di.modules.NetModule_ProvideGsonConverterFactoryFactory;
import com.lanrivio.cis.di.modules.NetModule_ProvideRxJavaCallAdapterFactory;
import com.lanrivio.cis.fragments.HomeFragment;
import com.lanrivio.cis.fragments.HomeFragment_MembersInjector;
import com.lanrivio.cis.service.AlarmNotificationService;
import com.lanrivio.cis.service.AlarmNotificationService_MembersInjector;
import com.lanrivio.cis.service.MyFirebaseInstanceIDService;
import com.lanrivio.cis.service.MyFirebaseInstanceIDService_MembersInjector;
import com.lanrivio.cis.service.MyFirebaseMessagingService;
import com.lanrivio.cis.service.MyFirebaseMessagingService_MembersInjector;
import com.lanrivio.cis.ui.home.MainActivityModern;
import com.lanrivio.cis.ui.home.MainActivityModern_MembersInjector;
import com.lanrivio.cis.ui.home.MainViewModel;
import com.lanrivio.cis.ui.home.MainViewModelFactory;
import com.lanrivio.cis.ui.login.LoginActivityModern;
import com.lanrivio.cis.ui.login.LoginActivityModern_MembersInjector;
import com.lanrivio.cis.ui.login.LoginViewModel;
import com.lanrivio.cis.ui.login.LoginViewModelFactory;
import com.lanrivio.cis.ui.notification.NotificationActivity;
import com.lanrivio.cis.ui.notification.NotificationActivity_MembersInjector;
import com.lanrivio.cis.ui.notification.NotificationModelFactory;
import com.lanrivio.cis.ui.notification.NotificationViewModel;
import com.lanrivio.cis.utility.NetworkUtil;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The unchecked and rawtypes warnings are suppressed because typed subcomponent factory providers
 * are cast to raw Provider when they are placed in the injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Instances of the outer class are never created; the only entry point is builder().
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder with no modules set, so separate builders never share module
  // state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Must be set through appModule(...) before build(), otherwise build() fails.
     */
    private AppModule appModule;

    /**
     * Optional; left null here, it is filled with a default NetModule at build time.
     */
    private NetModule netModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a missing module is caught at the call site and not later in build(). A second call
     * replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule(...); supplying a NetModule replaces the default that build()
     * would otherwise create.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Each call creates a separate component with its own memoized providers, so building twice
     * yields two databases, two DAOs and so on, even though both components use the same module
     * objects.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AppModule when appModule(...) was never called,
      // because the AppModule provides context, database and session objects and has no default.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is written back into the builder, so a later build() on the same builder
      // reuses this NetModule instance rather than making another.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new AppComponentImpl(appModule, netModule);
    }
  }

  // Root component: it owns every memoized provider and the helper methods that subcomponents call
  // through their appComponentImpl reference.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Captured by the anonymous providers in initialize so each subcomponent factory they create
     * points back at this component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept because the session manager is obtained by calling the module's provide method directly
     * on every request, not through a cached provider.
     */
    private final AppModule appModule;

    /**
     * These six factory providers are not wrapped in DoubleCheck, so every get() returns a new,
     * stateless factory that only holds the parent component.
     */
    private Provider<BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent.Factory> loginActivityModernSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent.Factory> mainActivityModernSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent.Factory> myFirebaseInstanceIDServiceSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory> notificationActivitySubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory> myFirebaseMessagingServiceSubcomponentFactoryProvider;

    private Provider<BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent.Factory> alarmNotificationServiceSubcomponentFactoryProvider;

    /**
     * The seven providers from here down are wrapped in DoubleCheck in initialize, so each yields
     * one instance for the lifetime of this component.
     */
    private Provider<NetworkUtil> provideUtilsProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<cisDatabase> provideCisLauncherDatabaseProvider;

    private Provider<CisLauncherDao> provideCisLauncherDaoProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * The module is stored before initialize runs; every provider field stays null until
     * initialize finishes, so no inject call may happen before construction completes.
     */
    private AppComponentImpl(AppModule appModuleParam, NetModule netModuleParam) {
      this.appModule = appModuleParam;
      initialize(appModuleParam, netModuleParam);
    }

    /**
     * Keys are the concrete classes that the dispatching injector matches against the object
     * passed to inject; only these six classes can be injected that way.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // The raw casts let differently typed factory providers share one value type; the map is
      // rebuilt on every call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(LoginActivityModern.class, (Provider) loginActivityModernSubcomponentFactoryProvider).put(MainActivityModern.class, (Provider) mainActivityModernSubcomponentFactoryProvider).put(MyFirebaseInstanceIDService.class, (Provider) myFirebaseInstanceIDServiceSubcomponentFactoryProvider).put(NotificationActivity.class, (Provider) notificationActivitySubcomponentFactoryProvider).put(MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceSubcomponentFactoryProvider).put(AlarmNotificationService.class, (Provider) alarmNotificationServiceSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      // A new dispatcher is made per call; the empty string-keyed map means no injector can be
      // found by class name, only by the class keys above.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Not memoized: each call builds a new repository, though its utility, context, DAO, call
     * adapter and converter come from the shared single-instance providers.
     */
    private CisLauncherRepository cisLauncherRepository() {
      // The session manager argument is whatever provideSessionManager returns for this call,
      // since no provider caches it in this component.
      return new CisLauncherRepository(provideUtilsProvider.get(), AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule), provideContextProvider.get(), provideCisLauncherDaoProvider.get(), provideRxJavaCallAdapterProvider.get(), provideGsonConverterFactoryProvider.get());
    }

    /**
     * Builds a new repository and wraps it, so each view model gets its own repository.
     */
    private NotificationViewModel notificationViewModel() {
      return new NotificationViewModel(cisLauncherRepository());
    }

    /**
     * Used by HomeFragment and NotificationActivity; each call creates a fresh factory, view model
     * and repository chain.
     */
    private NotificationModelFactory notificationModelFactory() {
      return new NotificationModelFactory(notificationViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
      // Each anonymous provider defers building a factory until the dispatching injector looks up
      // the matching class.
      this.loginActivityModernSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent.Factory get() {
          return new LoginActivityModernSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivityModernSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent.Factory get() {
          return new MainActivityModernSubcomponentFactory(appComponentImpl);
        }
      };
      this.myFirebaseInstanceIDServiceSubcomponentFactoryProvider = new Provider<BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent.Factory get() {
          return new MyFirebaseInstanceIDServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.notificationActivitySubcomponentFactoryProvider = new Provider<BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory get() {
          return new NotificationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.myFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory get() {
          return new MyFirebaseMessagingServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.alarmNotificationServiceSubcomponentFactoryProvider = new Provider<BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent.Factory>() {
        @Override
        public BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent.Factory get() {
          return new AlarmNotificationServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // DoubleCheck memoizes with locking, so the first get() calls the module method and later
      // calls, from any thread, return that same result.
      this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(appModuleParam));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
      // Depends on provideApplicationProvider assigned just above; the database is opened from the
      // memoized Application.
      this.provideCisLauncherDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCisLauncherDatabaseFactory.create(appModuleParam, provideApplicationProvider));
      // Depends on the database provider above, so every DAO request draws on one shared database
      // instance.
      this.provideCisLauncherDaoProvider = DoubleCheck.provider(AppModule_ProvideCisLauncherDaoFactory.create(appModuleParam, provideCisLauncherDatabaseProvider));
      // The NetModule is used only here and in the next line, to create the shared Retrofit RxJava
      // adapter and Gson converter.
      this.provideRxJavaCallAdapterProvider = DoubleCheck.provider(NetModule_ProvideRxJavaCallAdapterFactory.create(netModuleParam));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetModule_ProvideGsonConverterFactoryFactory.create(netModuleParam));
    }

    /**
     * Gives the application its dispatching injector, which the six mapped activities and services
     * rely on for their own injection.
     */
    @Override
    public void inject(CisLauncherApplication arg0) {
      injectCisLauncherApplication(arg0);
    }

    /**
     * Direct path for the messaging service; it sets the same three members as the messaging
     * service subcomponent, so either path leaves the service in the same state.
     */
    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    /**
     * Each injector helper fills members on the given object and returns it unchanged, so callers
     * may ignore the result.
     */
    private CisLauncherApplication injectCisLauncherApplication(CisLauncherApplication instance) {
      // A fresh dispatcher is created for each injection, holding a freshly built factory map.
      CisLauncherApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectRepository(instance, cisLauncherRepository());
      MyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule));
      MyFirebaseMessagingService_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // The context comes from the memoized provider, so the fragment gets the module's single
      // Context, not its host activity.
      HomeFragment_MembersInjector.injectRequireContext(instance, provideContextProvider.get());
      HomeFragment_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appModule));
      // Builds a new notification factory chain, including a new repository, for each fragment
      // injection.
      HomeFragment_MembersInjector.injectNotificationViewModelFactory(instance, notificationModelFactory());
      return instance;
    }
  }

  // Each of the six factory classes checks the instance is non-null and then builds a subcomponent
  // bound to the parent component.
  private static final class LoginActivityModernSubcomponentFactory implements BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginActivityModernSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent create(LoginActivityModern arg0) {
      // Throws NullPointerException for a null activity, before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new LoginActivityModernSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent; the activity passed to the constructor is not stored, so each inject
  // call works on the argument it is given.
  private static final class LoginActivityModernSubcomponentImpl implements BuildersModule_ContributeLauncherActivity.LoginActivityModernSubcomponent {
    private final LoginActivityModernSubcomponentImpl loginActivityModernSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginActivityModernSubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivityModern arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Calls the parent's repository method, which builds a new repository for this view model
     * alone.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(appComponentImpl.cisLauncherRepository(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideContextProvider.get(), AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
    }

    private LoginViewModelFactory loginViewModelFactory() {
      return new LoginViewModelFactory(loginViewModel());
    }

    @Override
    public void inject(LoginActivityModern arg0) {
      injectLoginActivityModern(arg0);
    }

    /**
     * Sets the view model factory first, then the session manager and the memoized context.
     */
    private LoginActivityModern injectLoginActivityModern(LoginActivityModern instance) {
      LoginActivityModern_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactory());
      LoginActivityModern_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      LoginActivityModern_MembersInjector.injectContext(instance, appComponentImpl.provideContextProvider.get());
      return instance;
    }
  }

  private static final class MainActivityModernSubcomponentFactory implements BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivityModernSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent create(MainActivityModern arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivityModernSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Main activity subcomponent; it supplies both a main and a login view model factory.
  private static final class MainActivityModernSubcomponentImpl implements BuildersModule_ContributeMainActivityModern.MainActivityModernSubcomponent {
    private final MainActivityModernSubcomponentImpl mainActivityModernSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainActivityModernSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivityModern arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel(appComponentImpl.cisLauncherRepository());
    }

    private MainViewModelFactory mainViewModelFactory() {
      return new MainViewModelFactory(mainViewModel());
    }

    /**
     * Duplicate of the login chain in the login subcomponent; injecting MainActivityModern
     * therefore calls cisLauncherRepository twice, once for each view model, giving two
     * repositories that share one DAO, context and network utility.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(appComponentImpl.cisLauncherRepository(), appComponentImpl.provideUtilsProvider.get(), appComponentImpl.provideContextProvider.get(), AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
    }

    private LoginViewModelFactory loginViewModelFactory() {
      return new LoginViewModelFactory(loginViewModel());
    }

    @Override
    public void inject(MainActivityModern arg0) {
      injectMainActivityModern(arg0);
    }

    /**
     * One injection builds two factories, two view models and two repositories, and asks the
     * module for the session manager once.
     */
    private MainActivityModern injectMainActivityModern(MainActivityModern instance) {
      MainActivityModern_MembersInjector.injectSession(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      MainActivityModern_MembersInjector.injectMainViewModelFactory(instance, mainViewModelFactory());
      MainActivityModern_MembersInjector.injectLoginViewModelFactory(instance, loginViewModelFactory());
      return instance;
    }
  }

  private static final class MyFirebaseInstanceIDServiceSubcomponentFactory implements BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyFirebaseInstanceIDServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent create(MyFirebaseInstanceIDService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyFirebaseInstanceIDServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Service subcomponent for MyFirebaseInstanceIDService; it injects four members, including its
  // own dispatching injector.
  private static final class MyFirebaseInstanceIDServiceSubcomponentImpl implements BuildersModule_ContributesFirebaseService.MyFirebaseInstanceIDServiceSubcomponent {
    private final MyFirebaseInstanceIDServiceSubcomponentImpl myFirebaseInstanceIDServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MyFirebaseInstanceIDServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyFirebaseInstanceIDService arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyFirebaseInstanceIDService arg0) {
      injectMyFirebaseInstanceIDService(arg0);
    }

    private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(
        MyFirebaseInstanceIDService instance) {
      // A new repository is built for each service injection; it is not shared with other
      // services.
      MyFirebaseInstanceIDService_MembersInjector.injectRepository(instance, appComponentImpl.cisLauncherRepository());
      MyFirebaseInstanceIDService_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      // The memoized network utility, so this is the same instance the repository received.
      MyFirebaseInstanceIDService_MembersInjector.injectNetworkUtil(instance, appComponentImpl.provideUtilsProvider.get());
      // A new dispatcher over a newly built map, like the one the application receives.
      MyFirebaseInstanceIDService_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
      return instance;
    }
  }

  private static final class NotificationActivitySubcomponentFactory implements BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent create(NotificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Notification activity subcomponent; it reuses the parent's notificationModelFactory rather
  // than defining its own chain.
  private static final class NotificationActivitySubcomponentImpl implements BuildersModule_ContributeNotificationActivity.NotificationActivitySubcomponent {
    private final NotificationActivitySubcomponentImpl notificationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NotificationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationActivity arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationActivity arg0) {
      injectNotificationActivity(arg0);
    }

    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      // A new factory, view model and repository chain on each activity injection, separate from
      // any HomeFragment's chain.
      NotificationActivity_MembersInjector.injectNotificationViewModelFactory(instance, appComponentImpl.notificationModelFactory());
      NotificationActivity_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      // The memoized module context, not the activity itself.
      NotificationActivity_MembersInjector.injectContext(instance, appComponentImpl.provideContextProvider.get());
      return instance;
    }
  }

  private static final class MyFirebaseMessagingServiceSubcomponentFactory implements BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MyFirebaseMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent create(MyFirebaseMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyFirebaseMessagingServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent reached through the dispatching injector; it mirrors the component's direct
  // inject(MyFirebaseMessagingService).
  private static final class MyFirebaseMessagingServiceSubcomponentImpl implements BuildersModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    private final MyFirebaseMessagingServiceSubcomponentImpl myFirebaseMessagingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MyFirebaseMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyFirebaseMessagingService arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService(arg0);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      // Each injection gets a new repository, so two service instances never share repository
      // state.
      MyFirebaseMessagingService_MembersInjector.injectRepository(instance, appComponentImpl.cisLauncherRepository());
      MyFirebaseMessagingService_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      // A new dispatching injector, built the same way as the application's.
      MyFirebaseMessagingService_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingInjector());
      return instance;
    }
  }

  private static final class AlarmNotificationServiceSubcomponentFactory implements BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmNotificationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent create(AlarmNotificationService arg0) {
      Preconditions.checkNotNull(arg0);
      return new AlarmNotificationServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Alarm service subcomponent; the service receives only a repository and a session manager, no
  // dispatching injector.
  private static final class AlarmNotificationServiceSubcomponentImpl implements BuildersModule_ContributeAlarmNotificationService.AlarmNotificationServiceSubcomponent {
    private final AlarmNotificationServiceSubcomponentImpl alarmNotificationServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AlarmNotificationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlarmNotificationService arg0) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AlarmNotificationService arg0) {
      injectAlarmNotificationService(arg0);
    }

    private AlarmNotificationService injectAlarmNotificationService(
        AlarmNotificationService instance) {
      // The repository is built here for each injection, from the parent's shared providers.
      AlarmNotificationService_MembersInjector.injectRepository(instance, appComponentImpl.cisLauncherRepository());
      AlarmNotificationService_MembersInjector.injectSessionManager(instance, AppModule_ProvideSessionManagerFactory.provideSessionManager(appComponentImpl.appModule));
      return instance;
    }
  }
}
