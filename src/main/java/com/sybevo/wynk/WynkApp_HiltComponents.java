/*
 * Declares the Dagger component tree that Hilt uses for the app. It has one singleton root and
 * nested subcomponents for the activity-retained, view-model, activity, fragment, view,
 * view-with-fragment and service scopes. A child is attached only through a builder module
 * installed in its parent. That module names the subcomponent and binds its Builder to Hilt's
 * matching builder interface, so the parent graph can hand out child builders. The chain runs
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. The injector and
 * entry-point interfaces on each component decide which app classes and Hilt managers get their
 * dependencies from that scope.
 */
package com.sybevo.wynk;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.sybevo.wynk.data.DomainModule;
import com.sybevo.wynk.views.activities.MainActivity_GeneratedInjector;
import com.sybevo.wynk.views.coupons.CouponsFragment_GeneratedInjector;
import com.sybevo.wynk.views.coupons.CouponsViewModel_HiltModules;
import com.sybevo.wynk.views.coupons.available.AvailableCouponViewModel_HiltModules;
import com.sybevo.wynk.views.coupons.available.AvailableCouponsActivity_GeneratedInjector;
import com.sybevo.wynk.views.coupons.history.CouponsHistoryActivity_GeneratedInjector;
import com.sybevo.wynk.views.coupons.history.CouponsHistoryViewModel_HiltModules;
import com.sybevo.wynk.views.coupons.list.CouponListActivity_GeneratedInjector;
import com.sybevo.wynk.views.coupons.list.CouponListViewModel_HiltModules;
import com.sybevo.wynk.views.fragments.HomeFragmentV2_GeneratedInjector;
import com.sybevo.wynk.views.movies.MovieTheaterViewModel_HiltModules;
import com.sybevo.wynk.views.movies.MoviesFragment_GeneratedInjector;
import com.sybevo.wynk.views.movies.bydate.MoviesByDateActivity_GeneratedInjector;
import com.sybevo.wynk.views.movies.bydate.MoviesByDateViewModel_HiltModules;
import com.sybevo.wynk.views.movies.details.MovieDetailsActivity_GeneratedInjector;
import com.sybevo.wynk.views.movies.details.MovieDetailsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the components and builder modules below and holds no state.
 */
public final class WynkApp_HiltComponents {
  /**
   * Private so the holder is never instantiated, since every member is a nested type.
   */
  private WynkApp_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of the component that installs this
   * module, here SingletonC, so services see singleton bindings.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Hilt code that asks for the generic ServiceComponentBuilder, through the service entry point
     * that SingletonC implements, receives ServiceC's own Builder without knowing its concrete
     * type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the retained component, and every scope beneath it, can resolve
   * application-wide bindings.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through the retained-component builder entry point on SingletonC when an activity's
     * retained component has to be created.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is a child of the retained one and
   * sees its bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC: view models
   * cannot see activity bindings, and activities cannot see view-model bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The view-model factory uses this builder to make a ViewModelC when it creates a Hilt view
     * model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC; ViewComponentManager gets the builder through the
   * ViewComponentBuilderEntryPoint on ActivityC.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragments see activity bindings; FragmentComponentManager reaches
   * the builder through the entry point that ActivityC implements.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created inside a fragment can resolve that fragment's
   * bindings as well as its ancestors' bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements WynkApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each BindsModule puts one view model into the map that the view-model factory reads.
   * DomainModule is installed here, so its bindings reach view models but not activities or
   * fragments, which sit on the sibling branch.
   */
  @Subcomponent(
      modules = {
          AvailableCouponViewModel_HiltModules.BindsModule.class,
          CouponListViewModel_HiltModules.BindsModule.class,
          CouponsHistoryViewModel_HiltModules.BindsModule.class,
          CouponsViewModel_HiltModules.BindsModule.class,
          DomainModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MovieDetailsViewModel_HiltModules.BindsModule.class,
          MovieTheaterViewModel_HiltModules.BindsModule.class,
          MoviesByDateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder so that the @Binds in ViewModelCBuilderModule can expose
    // it under that type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it offers only Hilt's built-in view bindings plus what FragmentC
   * and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own; services therefore resolve only bindings that come from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules of its own and inherits everything from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects the coupons, home and movies fragments. It supplies the fragments' default view-model
   * factory and the builder for views attached under a fragment.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements CouponsFragment_GeneratedInjector, HomeFragmentV2_GeneratedInjector, MoviesFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Injects the six listed activities and provides their default view-model factory. It also
   * installs the builder modules for its fragment and view children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, AvailableCouponsActivity_GeneratedInjector, CouponsHistoryActivity_GeneratedInjector,
      CouponListActivity_GeneratedInjector, MoviesByDateActivity_GeneratedInjector, MovieDetailsActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The KeyModules register which view-model classes Hilt handles. Each of the seven view models
   * appears twice: its KeyModule here and its BindsModule in ViewModelC. The lifecycle module
   * supplies the retained lifecycle object.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AvailableCouponViewModel_HiltModules.KeyModule.class,
          CouponListViewModel_HiltModules.KeyModule.class,
          CouponsHistoryViewModel_HiltModules.KeyModule.class,
          CouponsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MovieDetailsViewModel_HiltModules.KeyModule.class,
          MovieTheaterViewModel_HiltModules.KeyModule.class,
          MoviesByDateViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder so the @Binds in ActivityRetainedCBuilderModule can
    // expose it under that type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
