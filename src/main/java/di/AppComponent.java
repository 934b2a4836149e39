/*
 * Wires three nested provider graphs for a view-rendering system; the constructors only connect
 * providers and never call get() themselves. AppComponent builds app-wide providers from an
 * AppModule and a Context. ThemedComponentImpl builds on a finished AppComponent, reading its
 * navigator, preferences, executor and scheduler providers. ChildComponentImpl builds on a
 * finished ThemedComponentImpl and a ViewBinding. Most bindings are wrapped in Dagger's
 * DoubleCheck, so the first get() creates the object and later calls return that same object. Two
 * dependency cycles (mainBinder and containerBinder) are closed through DelegateFactory
 * placeholders that are filled near the end of the ThemedComponentImpl constructor.
 */
package di;

import binding.AnimatedImageBinder;
import binding.AnimatedImageBinderFactory;
import binding.BorderBinder;
import binding.BorderBinderFactory;
import binding.CustomViewBinder;
import binding.CustomViewBinderFactory;
import binding.GridBinder;
import binding.GridBinderFactory;
import binding.GroupBinder;
import binding.GroupBinderFactory;
import binding.ImageBinder;
import binding.ImageBinderFactory;
import binding.IndicatorBinder;
import binding.IndicatorBinderFactory;
import binding.InputBinder;
import binding.InputBinderFactory;
import binding.PagerBinder;
import binding.PagerBinderFactory;
import binding.ScrollHelper;
import binding.ScrollHelperFactory;
import binding.SelectBinder;
import binding.SelectBinderFactory;
import binding.SeparatorBinder;
import binding.SeparatorBinderFactory;
import binding.SliderBinder;
import binding.SliderBinderFactory;
import binding.TabsBinder;
import binding.TabsBinderFactory;
import binding.TextBinder;
import binding.TextBinderFactory;
import binding.VideoBinder;
import binding.VideoBinderFactory;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import config.AppModule;
import config.DataSourceProvider;
import config.EventListener;
import config.ExecutorProvider;
import config.ExtensionHandler;
import config.FlagAProvider;
import config.FlagEProvider;
import config.FlagHProvider;
import config.FlagJProvider;
import config.FlagProvider;
import config.FragmentModule;
import config.HandlerProvider;
import config.ImageLoaderProvider;
import config.RepositoryProvider;
import config.SettingsProvider;
import config.StateStore;
import config.Tracker;
import config.ViewModelFactoryProvider;
import config.ViewRegistry;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import view.ActionDispatcher;
import view.ActionRunner;
import view.ActionRunnerFactory;
import view.AdapterRegistry;
import view.AsyncLoader;
import view.Dispatcher;
import view.DispatcherFactory;
import view.IdGeneratorFactory;
import view.ImageSource;
import view.ViewPool;
import view.ViewPoolFactory;
import view.ViewRecycler;

/**
 * App-wide graph. Its provider fields are public so that ThemedComponentImpl can read them
 * directly when it wires its own factories. Each field holds a provider, not a value; nothing is
 * created until something calls get().
 */
public final class AppComponent implements RootComponent {

	public final AppComponent self = this;
	/**
	 * Passed to every module-backed provider built below: settings, repository, data source,
	 * executor and handler.
	 */
	public final AppModule module;
	/**
	 * Hands back the exact Context given to the constructor on every get().
	 */
	public inject.Provider<Context> context;
	public inject.Provider<prefs.Settings> settings;
	public inject.Provider<prefs.Preferences> preferences;
	/**
	 * Memoized, so every consumer that resolves it through this component shares one repository.
	 */
	public inject.Provider<data.Repository> repository;
	/**
	 * Left unwrapped, so each get() reaches DataSourceProvider again; whether that yields a new
	 * object depends on that provider.
	 */
	public inject.Provider<data.DataSource> dataSource;
	public inject.Provider<data.Mapper> mapper;
	/**
	 * Left unwrapped, so each get() runs SchedulerFactory again. Its repository and mapper inputs
	 * are memoized, however, so those are shared. ThemedComponentImpl passes this provider to its
	 * task runner.
	 */
	public inject.Provider<task.Scheduler> scheduler;
	/**
	 * Left unwrapped. ThemedComponentImpl hands it to its async loader.
	 */
	public inject.Provider<ExecutorService> executor;
	public inject.Provider<data.UseCase> useCase;
	public inject.Provider<data.Handler> handlerProvider;
	public inject.Provider<navigation.Navigator> navigator;

	/**
	 * Providers are created in dependency order because each factory captures its input providers
	 * when it is constructed. Moving a line above the provider it reads would pass a null field
	 * instead. The marker argument is not read.
	 */
	public AppComponent(AppModule module, Context context, ComponentMarker marker) {

		this.module = module;
		// A null context fails here with a NullPointerException carrying this message, before any
		// provider exists.
		Objects.requireNonNull(context, "instance cannot be null");
		// The assignment inside the cast stores the field and also keeps a concrete-typed local,
		// which the preferences factory takes on the next lines.
		InstanceFactory contextInstance = (InstanceFactory) (this.context = new InstanceFactory<>(context));
		SettingsProvider settingsInstance = (SettingsProvider) (settings = new SettingsProvider(module));
		// Preferences depend on both the app Context and the settings provider. Settings is left
		// unwrapped, so each preferences creation asks SettingsProvider again, but preferences
		// itself is memoized just below.
		inject.Provider preferencesInstance = new PreferencesFactory(contextInstance, settingsInstance);
		// Reads DoubleCheck's sentinel, which loads the class
		Object uninitialized = DoubleCheck.UNINITIALIZED;
		// The instanceof test keeps a provider that is already a DoubleCheck from being wrapped a
		// second time. A freshly built factory is wrapped, so the first get() creates preferences
		// and later gets return it.
		preferences = !(preferencesInstance instanceof DoubleCheck) ? new DoubleCheck<>(preferencesInstance) : preferencesInstance;
		inject.Provider repositoryInstance = new RepositoryProvider(module);
		repository = !(repositoryInstance instanceof DoubleCheck) ? new DoubleCheck<>(repositoryInstance) : repositoryInstance;
		this.dataSource = new DataSourceProvider(module);
		// The holder's factory object is shared process-wide. The DoubleCheck wrapping it is
		// created per AppComponent, so memoization of the mapper is per component.
		inject.Provider mapperInstance = data.MapperFactory.InstanceHolder.INSTANCE;
		if (!(mapperInstance instanceof DoubleCheck)) {
			mapperInstance = new DoubleCheck<>(mapperInstance);
		}
		mapper = mapperInstance;
		inject.Provider<data.DataSource> schedulerDataSource = this.dataSource;
		inject.Provider<data.Repository> schedulerRepository = repository;
		// The scheduler factory receives the wrapped mapper, so every scheduler it creates uses
		// the one memoized mapper of this component.
		SchedulerFactory schedulerInstance = (SchedulerFactory) (scheduler = new SchedulerFactory(schedulerDataSource, schedulerRepository, mapperInstance));
		ExecutorProvider executorInstance = (ExecutorProvider) (executor = new ExecutorProvider(module));
		// Use case creation combines the unwrapped data source, scheduler and executor providers.
		// Because the use case itself is wrapped next, these run only on its first get().
		inject.Provider useCaseInstance = new UseCaseFactory(schedulerDataSource, schedulerInstance, executorInstance);
		useCase = !(useCaseInstance instanceof DoubleCheck) ? new DoubleCheck<>(useCaseInstance) : useCaseInstance;
		inject.Provider handlerInstance = new HandlerProvider(module);
		if (!(handlerInstance instanceof DoubleCheck)) {
			handlerInstance = new DoubleCheck<>(handlerInstance);
		}
		handlerProvider = handlerInstance;
		// The navigator is built from the memoized handler. ThemedComponentImpl reads this
		// navigator field for its coordinator, which is why the parent must be fully built first.
		inject.Provider navigatorInstance = new NavigatorFactory(handlerInstance);
		navigator = !(navigatorInstance instanceof DoubleCheck) ? new DoubleCheck<>(navigatorInstance) : navigatorInstance;
	}

	/**
	 * Graph for one themed context. It mixes parent providers with ActivityModule-backed ones, and
	 * exposes the main binder, font resolver, action runner and action handler through its
	 * getters. Its fields are public because ChildComponentImpl reads several of them directly.
	 */
	public static final class ThemedComponentImpl implements ThemedComponent {

		public final ThemedComponentImpl self = this;
		/**
		 * The parent AppComponent. The constructor reads its navigator,
		 * preferences, executor and scheduler, so the parent must be fully constructed first.
		 */
		public final AppComponent appComponent;
		/**
		 * Source for most config providers and flags below. getActionHandler also reads its
		 * actionHandler field directly.
		 */
		public final config.ActivityModule activityModule;
		public final FragmentModule fragmentModule;
		/**
		 * Returns the ContextThemeWrapper given to the constructor. It feeds the derived context
		 * and RenderScript here, and ChildComponentImpl's view builder.
		 */
		public inject.Provider<ContextThemeWrapper> themedContextProvider;
		public inject.Provider<Integer> themeResIdProvider;
		public inject.Provider<Boolean> flagProvider;
		/**
		 * A memoized Context derived from the themed context, the theme resource id and a flag. It
		 * is separate from AppComponent's context.
		 */
		public inject.Provider<Context> context;
		public inject.Provider<Boolean> flagAProvider;
		public inject.Provider<Boolean> flagBProvider;
		public inject.Provider<navigation.ViewModel.Factory> viewModelFactory;
		public inject.Provider<navigation.ViewModel> viewModelProvider;
		public inject.Provider<navigation.Coordinator> coordinator;
		public inject.Provider<Dispatcher> dispatcher;
		public inject.Provider<ViewPool> viewPool;
		public inject.Provider<adapter.ViewAdapter> viewAdapter;
		public inject.Provider<binding.CustomBinder> customBinder;
		/**
		 * Starts as an empty DelegateFactory so that stateBinder and tooltipController can receive
		 * it before the real container binder can be built. It is filled at the end of the
		 * constructor.
		 */
		public inject.Provider<view.ContainerBinder> containerBinder;
		public inject.Provider<Tracker> tracker;
		public inject.Provider<config.ActionHandler> actionHandler;
		public inject.Provider<EventListener> eventListener;
		public inject.Provider<config.Logger> logger;
		public inject.Provider<Boolean> flagCProvider;
		public inject.Provider<Boolean> flagDProvider;
		public inject.Provider<binding.ViewPreferences> viewPreferences;
		public inject.Provider<ActionDispatcher> actionDispatcher;
		public inject.Provider<ActionRunner> actionRunner;
		public inject.Provider<AdapterRegistry> adapterRegistry;
		public inject.Provider<StateStore> stateStore;
		public inject.Provider<List<? extends extension.Extension>> extensions;
		public inject.Provider<extension.ExtensionController> extensionController;
		public inject.Provider<ViewRegistry> viewRegistry;
		public inject.Provider<state.StateBinder> stateBinder;
		public inject.Provider<Boolean> flagEProvider;
		public inject.Provider<Boolean> flagFProvider;
		public inject.Provider<Boolean> flagGProvider;
		public inject.Provider<binding.BaseBinder> baseBinder;
		public inject.Provider<BorderBinder> borderBinder;
		public inject.Provider<view.LayoutHelper> layoutHelper;
		public inject.Provider<binding.CommonBinder> commonBinder;
		public inject.Provider<image.ImageLoader> imageLoader;
		public inject.Provider<image.ImageLoader> fallbackImageLoader;
		public inject.Provider<ImageSource> imageSource;
		public inject.Provider<Boolean> flagHProvider;
		public inject.Provider<TextBinder> textBinder;
		public inject.Provider<tooltip.TooltipRegistry> tooltipRegistry;
		public inject.Provider<tooltip.TooltipController> tooltipController;
		/**
		 * Another DelegateFactory placeholder. The group, grid, layout, pager and tabs binders
		 * take it before the main binder, which in turn depends on them, can exist.
		 */
		public inject.Provider<view.MainBinder> mainBinder;
		public inject.Provider<error.ErrorCollectors> errorCollectors;
		public inject.Provider<GroupBinder> groupBinder;
		public inject.Provider<SeparatorBinder> separatorBinder;
		public inject.Provider<config.Loader> loader;
		public inject.Provider<AsyncLoader> asyncLoader;
		public inject.Provider<ImageBinder> imageBinder;
		public inject.Provider<AnimatedImageBinder> animatedImageBinder;
		public inject.Provider<GridBinder> gridBinder;
		public inject.Provider<layout.LayoutBinder> layoutBinder;
		public inject.Provider<ScrollHelper> scrollHelper;
		public inject.Provider<PagerBinder> pagerBinder;
		public inject.Provider<id.ImagePreloader> imagePreloader;
		public inject.Provider<gallery.GalleryBinder> galleryBinder;
		public inject.Provider<font.TypefaceSource> typefaceSource;
		public inject.Provider<typeface.TypefaceResolver> typefaceResolver;
		public inject.Provider<TabsBinder> tabsBinder;
		public inject.Provider<ExtensionHandler> extensionHandler;
		public inject.Provider<CustomViewBinder> customViewBinder;
		public inject.Provider<IndicatorBinder> indicatorBinder;
		public inject.Provider<value.FileProvider> fileProvider;
		public inject.Provider<store.ValueStore> valueStore;
		public inject.Provider<value.ValueBinder> valueBinder;
		/**
		 * Read by the slider binder here and by ChildComponentImpl's error monitor.
		 */
		public inject.Provider<Boolean> flagIProvider;
		public inject.Provider<SliderBinder> sliderBinder;
		public inject.Provider<value.ValueWatcher> valueWatcher;
		public inject.Provider<InputBinder> inputBinder;
		public inject.Provider<SelectBinder> selectBinder;
		public inject.Provider<VideoBinder> videoBinder;
		public inject.Provider<report.Reporter> reporter;
		public inject.Provider<preload.Preloader> preloader;
		public inject.Provider<typeface.FontResolver> fontResolver;
		public inject.Provider<task.TaskRunner> taskRunner;
		public inject.Provider<RenderScript> renderScriptProvider;
		/**
		 * Read by ChildComponentImpl's touch-handler selector. It is assigned last, so a child
		 * built from a half-constructed instance would see null.
		 */
		public inject.Provider<Boolean> flagJProvider;

		/**
		 * Fields of the parent are read during construction, so appComponent must be complete. The
		 * themed context, theme resource id and file provider are null-checked and wrapped as
		 * fixed instances. The marker argument is not read.
		 */
		public ThemedComponentImpl(AppComponent appComponent, config.ActivityModule activityModule, ContextThemeWrapper themedContext, Integer themeResId, FragmentModule fragmentModule, value.FileProvider fileProvider, ComponentMarker marker) {

			this.appComponent = appComponent;
			this.activityModule = activityModule;
			this.fragmentModule = fragmentModule;
			Objects.requireNonNull(themedContext, "instance cannot be null");
			themedContextProvider = new InstanceFactory<>(themedContext);
			Objects.requireNonNull(themeResId, "instance cannot be null");
			// Keeps the theme id both in the field and as an InstanceFactory local for the context
			// factory on the next lines.
			InstanceFactory themeResIdInstance = (InstanceFactory) (themeResIdProvider = new InstanceFactory<>(themeResId));
			FlagProvider flagInstance = (FlagProvider) (flagProvider = new FlagProvider(activityModule));
			inject.Provider<ContextThemeWrapper> contextThemedContext = themedContextProvider;
			// The derived context is built from the themed context, the theme id and the activity
			// flag. It is wrapped just below, so it is computed once per themed component.
			inject.Provider contextInstance = new AppContextFactory(contextThemedContext, themeResIdInstance, flagInstance);
			// Reads DoubleCheck's sentinel, which loads the class
			Object uninitialized = DoubleCheck.UNINITIALIZED;
			context = !(contextInstance instanceof DoubleCheck) ? new DoubleCheck<>(contextInstance) : contextInstance;
			this.flagAProvider = new FlagAProvider(activityModule);
			config.FlagBProvider flagBInstance = (config.FlagBProvider) (flagBProvider = new config.FlagBProvider(activityModule));
			ViewModelFactoryProvider viewModelFactoryInstance = (ViewModelFactoryProvider) (viewModelFactory = new ViewModelFactoryProvider(activityModule));
			// The view model comes from flag B and the view-model factory, and is memoized so the
			// coordinator and its users share one instance.
			inject.Provider viewModelInstance = new ViewModelProvider(flagBInstance, viewModelFactoryInstance);
			if (!(viewModelInstance instanceof DoubleCheck)) {
				viewModelInstance = new DoubleCheck<>(viewModelInstance);
			}
			viewModelProvider = viewModelInstance;
			inject.Provider<Boolean> coordinatorFlagA = this.flagAProvider;
			// Reading the parent's navigator here is the first dependency on AppComponent's
			// fields.
			inject.Provider<navigation.Navigator> coordinatorNavigator = appComponent.navigator;
			inject.Provider coordinatorInstance = new CoordinatorFactory(coordinatorFlagA, viewModelInstance, coordinatorNavigator);
			this.coordinator = !(coordinatorInstance instanceof DoubleCheck) ? new DoubleCheck<>(coordinatorInstance) : coordinatorInstance;
			// Same shared holder pattern as the mapper: the factory object is global, but the
			// memoization is per themed component.
			inject.Provider dispatcherInstance = DispatcherFactory.InstanceHolder.INSTANCE;
			if (!(dispatcherInstance instanceof DoubleCheck)) {
				dispatcherInstance = new DoubleCheck<>(dispatcherInstance);
			}
			dispatcher = dispatcherInstance;
			inject.Provider<Context> viewPoolContext = context;
			inject.Provider<navigation.Coordinator> viewPoolCoordinator = this.coordinator;
			// The view pool is built from the derived context, the coordinator and the dispatcher.
			// Most container-like binders below take this provider.
			inject.Provider viewPoolInstance = new ViewPoolFactory(viewPoolContext, viewPoolCoordinator, dispatcherInstance);
			this.viewPool = !(viewPoolInstance instanceof DoubleCheck) ? new DoubleCheck<>(viewPoolInstance) : viewPoolInstance;
			config.ViewAdapterProvider viewAdapterInstance = (config.ViewAdapterProvider) (this.viewAdapter = new config.ViewAdapterProvider(activityModule));
			inject.Provider customBinderInstance = new binding.CustomBinderFactory(viewAdapterInstance);
			this.customBinder = !(customBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(customBinderInstance) : customBinderInstance;
			this.containerBinder = new DelegateFactory<>();
			// Tracker, action handler, event listener and logger are left unwrapped, so each get()
			// goes back to the ActivityModule-backed provider.
			this.tracker = new config.TrackerProvider(activityModule);
			actionHandler = new config.ActionHandlerProvider(activityModule);
			this.eventListener = new config.EventListenerProvider(activityModule);
			logger = new config.LoggerProvider(activityModule);
			config.FlagCProvider flagCInstance = (config.FlagCProvider) (flagCProvider = new config.FlagCProvider(activityModule));
			config.FlagDProvider flagDInstance = (config.FlagDProvider) (flagDProvider = new config.FlagDProvider(activityModule));
			inject.Provider<prefs.Preferences> viewPreferencesSource = appComponent.preferences;
			// Combines the parent's memoized preferences with flags C and D. The same
			// SwitchingFactory class builds viewRegistry further down with 0 as the last argument;
			// that argument is what differs between the two uses.
			inject.Provider viewPreferencesInstance = new SwitchingFactory(viewPreferencesSource, flagCInstance, flagDInstance, 1);
			if (!(viewPreferencesInstance instanceof DoubleCheck)) {
				viewPreferencesInstance = new DoubleCheck<>(viewPreferencesInstance);
			}
			this.viewPreferences = viewPreferencesInstance;
			inject.Provider<config.ActionHandler> dispatcherActionHandler = actionHandler;
			inject.Provider<EventListener> dispatcherEventListener = this.eventListener;
			inject.Provider<config.Logger> dispatcherLogger = logger;
			// The action dispatcher receives the memoized view preferences and the unwrapped
			// handler, listener and logger providers.
			inject.Provider actionDispatcherInstance = new view.ActionDispatcherFactory(dispatcherActionHandler, dispatcherEventListener, dispatcherLogger, viewPreferencesInstance);
			if (!(actionDispatcherInstance instanceof DoubleCheck)) {
				actionDispatcherInstance = new DoubleCheck<>(actionDispatcherInstance);
			}
			actionDispatcher = actionDispatcherInstance;
			// The parser factory singleton is passed as-is, without wrapping. Whether parsing
			// objects are reused depends on ActionRunnerFactory.
			view.ActionParserFactory actionParser = view.ActionParserFactory.InstanceHolder.INSTANCE;
			inject.Provider actionRunnerInstance = new ActionRunnerFactory(actionParser, actionDispatcherInstance);
			actionRunner = !(actionRunnerInstance instanceof DoubleCheck) ? new DoubleCheck<>(actionRunnerInstance) : actionRunnerInstance;
			inject.Provider<adapter.ViewAdapter> registryViewAdapter = this.viewAdapter;
			// Same SwitchingProvider class as extensions on the next lines. Here it takes the view
			// adapter provider and index 1; there it takes the module and index 0.
			inject.Provider adapterRegistryInstance = new config.SwitchingProvider(registryViewAdapter, 1);
			adapterRegistry = !(adapterRegistryInstance instanceof DoubleCheck) ? new DoubleCheck<>(adapterRegistryInstance) : adapterRegistryInstance;
			stateStore = new config.StateStoreProvider(activityModule);
			// The extensions list provider is left unwrapped. Only the extension controller built
			// from it is memoized.
			config.SwitchingProvider extensionsInstance = (config.SwitchingProvider) (extensions = new config.SwitchingProvider(activityModule, 0));
			inject.Provider extensionControllerInstance = new extension.ExtensionControllerFactory(extensionsInstance);
			if (!(extensionControllerInstance instanceof DoubleCheck)) {
				extensionControllerInstance = new DoubleCheck<>(extensionControllerInstance);
			}
			extensionController = extensionControllerInstance;
			inject.Provider<AdapterRegistry> registryAdapters = adapterRegistry;
			inject.Provider<StateStore> registryStateStore = stateStore;
			// The view registry receives the memoized adapter registry and extension controller
			// but the unwrapped state store.
			inject.Provider viewRegistryInstance = new SwitchingFactory(registryAdapters, registryStateStore, extensionControllerInstance, 0);
			if (!(viewRegistryInstance instanceof DoubleCheck)) {
				viewRegistryInstance = new DoubleCheck<>(viewRegistryInstance);
			}
			viewRegistry = viewRegistryInstance;
			inject.Provider<view.ContainerBinder> stateContainerBinder = this.containerBinder;
			inject.Provider<Tracker> stateTracker = this.tracker;
			inject.Provider<ActionRunner> stateActionRunner = actionRunner;
			// Receives the still-empty containerBinder placeholder. Dagger's DelegateFactory
			// throws if get() is called before a delegate is set, so the state binder must not be
			// resolved during construction.
			inject.Provider stateBinderInstance = new state.StateBinderFactory(stateContainerBinder, stateTracker, stateActionRunner, viewRegistryInstance);
			stateBinder = !(stateBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(stateBinderInstance) : stateBinderInstance;
			FlagEProvider flagEInstance = (FlagEProvider) (flagEProvider = new FlagEProvider(activityModule));
			config.FlagFProvider flagFInstance = (config.FlagFProvider) (flagFProvider = new config.FlagFProvider(activityModule));
			config.FlagGProvider flagGInstance = (config.FlagGProvider) (flagGProvider = new config.FlagGProvider(activityModule));
			inject.Provider<config.Logger> baseLogger = logger;
			inject.Provider<config.ActionHandler> baseActionHandler = actionHandler;
			inject.Provider<binding.ViewPreferences> basePreferences = this.viewPreferences;
			// The base binder depends on logger, action handler, view preferences and flags E, F
			// and G. The pager, gallery and tabs binders also take it directly.
			inject.Provider baseBinderInstance = new binding.BaseBinderFactory(baseLogger, baseActionHandler, basePreferences, flagEInstance, flagFInstance, flagGInstance);
			if (!(baseBinderInstance instanceof DoubleCheck)) {
				baseBinderInstance = new DoubleCheck<>(baseBinderInstance);
			}
			baseBinder = baseBinderInstance;
			inject.Provider borderBinderInstance = new BorderBinderFactory(baseBinderInstance);
			borderBinder = !(borderBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(borderBinderInstance) : borderBinderInstance;
			inject.Provider<Boolean> layoutFlagG = flagGProvider;
			// The layout helper only needs flag G, which is the same provider the base binder
			// received.
			inject.Provider layoutHelperInstance = new view.LayoutHelperFactory(layoutFlagG);
			layoutHelper = !(layoutHelperInstance instanceof DoubleCheck) ? new DoubleCheck<>(layoutHelperInstance) : layoutHelperInstance;
			inject.Provider<binding.CustomBinder> commonCustomBinder = this.customBinder;
			inject.Provider<state.StateBinder> commonStateBinder = stateBinder;
			inject.Provider<extension.ExtensionController> commonExtensionController = extensionController;
			inject.Provider<BorderBinder> commonBorderBinder = borderBinder;
			inject.Provider<view.LayoutHelper> commonLayoutHelper = layoutHelper;
			// The common binder is passed to every view-specific binder factory that follows. It
			// pulls in stateBinder, so it reaches the containerBinder placeholder indirectly.
			inject.Provider commonBinderInstance = new binding.CommonBinderFactory(commonCustomBinder, commonStateBinder, commonExtensionController, commonBorderBinder, commonLayoutHelper);
			commonBinder = !(commonBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(commonBinderInstance) : commonBinderInstance;
			imageLoader = new ImageLoaderProvider(activityModule);
			fallbackImageLoader = new config.FallbackImageLoaderProvider(activityModule);
			inject.Provider<image.ImageLoader> sourceImageLoader = imageLoader;
			inject.Provider<image.ImageLoader> sourceFallbackImageLoader = fallbackImageLoader;
			// The image source combines the primary and fallback loaders; both loader providers
			// are left unwrapped.
			inject.Provider imageSourceInstance = new view.ImageSourceFactory(sourceImageLoader, sourceFallbackImageLoader);
			imageSource = !(imageSourceInstance instanceof DoubleCheck) ? new DoubleCheck<>(imageSourceInstance) : imageSourceInstance;
			flagHProvider = new FlagHProvider(activityModule);
			inject.Provider<binding.CommonBinder> textCommonBinder = commonBinder;
			inject.Provider<ImageSource> textImageSource = imageSource;
			inject.Provider<adapter.ViewAdapter> textViewAdapter = this.viewAdapter;
			inject.Provider<Boolean> textFlagH = flagHProvider;
			// The text binder is the first binder built on commonBinder. It also takes the image
			// source, the view adapter and flag H.
			inject.Provider textBinderInstance = new TextBinderFactory(textCommonBinder, textImageSource, textViewAdapter, textFlagH);
			textBinder = !(textBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(textBinderInstance) : textBinderInstance;
			inject.Provider tooltipRegistryInstance = tooltip.TooltipRegistryFactory.InstanceHolder.INSTANCE;
			if (!(tooltipRegistryInstance instanceof DoubleCheck)) {
				tooltipRegistryInstance = new DoubleCheck<>(tooltipRegistryInstance);
			}
			tooltipRegistry = tooltipRegistryInstance;
			inject.Provider<view.ContainerBinder> tooltipContainerBinder = this.containerBinder;
			// The tooltip controller is the second holder of the empty containerBinder
			// placeholder.
			inject.Provider tooltipControllerInstance = new tooltip.TooltipControllerFactory(tooltipRegistryInstance, tooltipContainerBinder);
			tooltipController = !(tooltipControllerInstance instanceof DoubleCheck) ? new DoubleCheck<>(tooltipControllerInstance) : tooltipControllerInstance;
			mainBinder = new DelegateFactory<>();
			inject.Provider errorCollectorsInstance = error.ErrorCollectorsFactory.InstanceHolder.INSTANCE;
			errorCollectors = !(errorCollectorsInstance instanceof DoubleCheck) ? new DoubleCheck<>(errorCollectorsInstance) : errorCollectorsInstance;
			inject.Provider<binding.CommonBinder> groupCommonBinder = commonBinder;
			inject.Provider<ViewPool> groupViewPool = this.viewPool;
			inject.Provider<tooltip.TooltipController> groupTooltipController = tooltipController;
			inject.Provider<tooltip.TooltipRegistry> groupTooltipRegistry = tooltipRegistry;
			inject.Provider<view.MainBinder> groupMainBinder = mainBinder;
			inject.Provider<error.ErrorCollectors> groupErrorCollectors = errorCollectors;
			// The group binder takes the mainBinder placeholder, so it forms one side of the cycle
			// that MainBinderFactory closes later.
			inject.Provider groupBinderInstance = new GroupBinderFactory(groupCommonBinder, groupViewPool, groupTooltipController, groupTooltipRegistry, groupMainBinder, groupErrorCollectors);
			groupBinder = !(groupBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(groupBinderInstance) : groupBinderInstance;
			inject.Provider<binding.CommonBinder> separatorCommonBinder = commonBinder;
			inject.Provider separatorBinderInstance = new SeparatorBinderFactory(separatorCommonBinder);
			separatorBinder = !(separatorBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(separatorBinderInstance) : separatorBinderInstance;
			config.LoaderProvider loaderInstance = (config.LoaderProvider) (loader = new config.LoaderProvider(activityModule));
			inject.Provider<ExecutorService> asyncExecutor = this.appComponent.executor;
			// Combines the ActivityModule loader with the parent's executor provider. Both are
			// unwrapped, so they are read afresh each time the async loader itself is first
			// created.
			inject.Provider asyncLoaderInstance = new view.AsyncLoaderFactory(loaderInstance, asyncExecutor);
			this.asyncLoader = !(asyncLoaderInstance instanceof DoubleCheck) ? new DoubleCheck<>(asyncLoaderInstance) : asyncLoaderInstance;
			inject.Provider<binding.CommonBinder> imageCommonBinder = commonBinder;
			inject.Provider<adapter.ViewAdapter> imageViewAdapter = this.viewAdapter;
			inject.Provider<AsyncLoader> imageAsyncLoader = this.asyncLoader;
			inject.Provider<error.ErrorCollectors> imageErrorCollectors = errorCollectors;
			// The image and animated-image binders share the same memoized async loader and error
			// collectors.
			inject.Provider imageBinderInstance = new ImageBinderFactory(imageCommonBinder, imageViewAdapter, imageAsyncLoader, imageErrorCollectors);
			this.imageBinder = !(imageBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(imageBinderInstance) : imageBinderInstance;
			inject.Provider<binding.CommonBinder> animatedCommonBinder = commonBinder;
			inject.Provider<adapter.ViewAdapter> animatedViewAdapter = this.viewAdapter;
			inject.Provider<AsyncLoader> animatedAsyncLoader = this.asyncLoader;
			inject.Provider<error.ErrorCollectors> animatedErrorCollectors = errorCollectors;
			inject.Provider animatedImageBinderInstance = new AnimatedImageBinderFactory(animatedCommonBinder, animatedViewAdapter, animatedAsyncLoader, animatedErrorCollectors);
			this.animatedImageBinder = !(animatedImageBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(animatedImageBinderInstance) : animatedImageBinderInstance;
			inject.Provider<binding.CommonBinder> gridCommonBinder = commonBinder;
			inject.Provider<tooltip.TooltipController> gridTooltipController = tooltipController;
			inject.Provider<tooltip.TooltipRegistry> gridTooltipRegistry = tooltipRegistry;
			inject.Provider<view.MainBinder> gridMainBinder = mainBinder;
			inject.Provider gridBinderInstance = new GridBinderFactory(gridCommonBinder, gridTooltipController, gridTooltipRegistry, gridMainBinder);
			this.gridBinder = !(gridBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(gridBinderInstance) : gridBinderInstance;
			inject.Provider<binding.CommonBinder> layoutCommonBinder = commonBinder;
			inject.Provider<ViewPool> layoutViewPool = this.viewPool;
			inject.Provider<view.MainBinder> layoutMainBinder = mainBinder;
			inject.Provider<tooltip.TooltipRegistry> layoutTooltipRegistry = tooltipRegistry;
			inject.Provider layoutBinderInstance = new layout.LayoutBinderFactory(layoutCommonBinder, layoutViewPool, layoutMainBinder, layoutTooltipRegistry);
			this.layoutBinder = !(layoutBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(layoutBinderInstance) : layoutBinderInstance;
			// One memoized scroll helper is shared by the pager binder, the indicator binder and
			// the main binder.
			inject.Provider scrollHelperInstance = ScrollHelperFactory.InstanceHolder.INSTANCE;
			this.scrollHelper = !(scrollHelperInstance instanceof DoubleCheck) ? new DoubleCheck<>(scrollHelperInstance) : scrollHelperInstance;
			inject.Provider<binding.CommonBinder> pagerCommonBinder = commonBinder;
			inject.Provider<ViewPool> pagerViewPool = this.viewPool;
			inject.Provider<view.MainBinder> pagerMainBinder = mainBinder;
			inject.Provider<tooltip.TooltipRegistry> pagerTooltipRegistry = tooltipRegistry;
			inject.Provider<binding.BaseBinder> pagerBaseBinder = baseBinder;
			inject.Provider<ScrollHelper> pagerScrollHelper = this.scrollHelper;
			inject.Provider pagerBinderInstance = new PagerBinderFactory(pagerCommonBinder, pagerViewPool, pagerMainBinder, pagerTooltipRegistry, pagerBaseBinder, pagerScrollHelper);
			this.pagerBinder = !(pagerBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(pagerBinderInstance) : pagerBinderInstance;
			inject.Provider<image.ImageLoader> preloaderImageLoader = imageLoader;
			inject.Provider imagePreloaderInstance = new ImagePreloaderFactory(preloaderImageLoader);
			imagePreloader = !(imagePreloaderInstance instanceof DoubleCheck) ? new DoubleCheck<>(imagePreloaderInstance) : imagePreloaderInstance;
			inject.Provider<binding.CommonBinder> galleryCommonBinder = commonBinder;
			inject.Provider<ViewPool> galleryViewPool = this.viewPool;
			inject.Provider<navigation.Coordinator> galleryCoordinator = this.coordinator;
			inject.Provider<id.ImagePreloader> galleryImagePreloader = imagePreloader;
			inject.Provider<binding.BaseBinder> galleryBaseBinder = baseBinder;
			inject.Provider<config.ActionHandler> galleryActionHandler = actionHandler;
			inject.Provider<ActionRunner> galleryActionRunner = actionRunner;
			inject.Provider<tooltip.TooltipRegistry> galleryTooltipRegistry = tooltipRegistry;
			inject.Provider<Context> galleryContext = context;
			// The gallery binder takes nine providers. They include the derived context and the
			// coordinator, so it depends on the parent's navigator through the coordinator.
			inject.Provider galleryBinderInstance = new gallery.GalleryBinderFactory(galleryCommonBinder, galleryViewPool, galleryCoordinator, galleryImagePreloader, galleryBaseBinder, galleryActionHandler, galleryActionRunner, galleryTooltipRegistry, galleryContext);
			galleryBinder = !(galleryBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(galleryBinderInstance) : galleryBinderInstance;
			// The typeface source is unwrapped. The resolver comes from a shared holder and is
			// memoized here.
			this.typefaceSource = new config.TypefaceSourceProvider(activityModule);
			inject.Provider typefaceResolverInstance = typeface.TypefaceResolverFactory.InstanceHolder.INSTANCE;
			this.typefaceResolver = !(typefaceResolverInstance instanceof DoubleCheck) ? new DoubleCheck<>(typefaceResolverInstance) : typefaceResolverInstance;
			inject.Provider<binding.CommonBinder> tabsCommonBinder = commonBinder;
			inject.Provider<ViewPool> tabsViewPool = this.viewPool;
			inject.Provider<view.MainBinder> tabsMainBinder = mainBinder;
			inject.Provider<font.TypefaceSource> tabsTypefaceSource = this.typefaceSource;
			inject.Provider<typeface.TypefaceResolver> tabsTypefaceResolver = this.typefaceResolver;
			inject.Provider<binding.BaseBinder> tabsBaseBinder = baseBinder;
			inject.Provider<tooltip.TooltipController> tabsTooltipController = tooltipController;
			inject.Provider<tooltip.TooltipRegistry> tabsTooltipRegistry = tooltipRegistry;
			inject.Provider<config.ActionHandler> tabsActionHandler = actionHandler;
			inject.Provider<ActionRunner> tabsActionRunner = actionRunner;
			inject.Provider<error.ErrorCollectors> tabsErrorCollectors = errorCollectors;
			// The tabs binder has the widest set of inputs here, eleven providers, including both
			// placeholders' neighbours mainBinder and tooltipController.
			inject.Provider tabsBinderInstance = new TabsBinderFactory(tabsCommonBinder, tabsViewPool, tabsMainBinder, tabsTypefaceSource, tabsTypefaceResolver, tabsBaseBinder, tabsTooltipController, tabsTooltipRegistry, tabsActionHandler, tabsActionRunner, tabsErrorCollectors);
			this.tabsBinder = !(tabsBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(tabsBinderInstance) : tabsBinderInstance;
			// Same IndexedProvider class that ChildComponentImpl uses for its focus handler, with
			// the view binding and index 1 there.
			this.extensionHandler = new config.IndexedProvider(activityModule, 0);
			inject.Provider<binding.CommonBinder> customCommonBinder = commonBinder;
			inject.Provider<ExtensionHandler> customExtensionHandler = this.extensionHandler;
			inject.Provider<StateStore> customStateStore = stateStore;
			inject.Provider<extension.ExtensionController> customExtensionController = extensionController;
			// The custom-view, indicator and slider binders are stored unwrapped, so every get()
			// on them runs their factory again.
			this.customViewBinder = new CustomViewBinderFactory(customCommonBinder, customExtensionHandler, customStateStore, customExtensionController);
			inject.Provider<binding.CommonBinder> indicatorCommonBinder = commonBinder;
			inject.Provider<ScrollHelper> indicatorScrollHelper = this.scrollHelper;
			this.indicatorBinder = new IndicatorBinderFactory(indicatorCommonBinder, indicatorScrollHelper);
			// The file provider is null-checked only at this point, so a null value throws only
			// after all earlier providers were built. The exception still aborts the constructor.
			Objects.requireNonNull(fileProvider, "instance cannot be null");
			InstanceFactory fileProviderInstance = (InstanceFactory) (this.fileProvider = new InstanceFactory<>(fileProvider));
			inject.Provider<config.Logger> storeLogger = logger;
			inject.Provider<error.ErrorCollectors> storeErrorCollectors = errorCollectors;
			inject.Provider<config.ActionHandler> storeActionHandler = actionHandler;
			// The value store is memoized, so the value binder and the value watcher below both
			// work against one store.
			inject.Provider valueStoreInstance = new store.ValueStoreFactory(fileProviderInstance, storeLogger, storeErrorCollectors, storeActionHandler);
			this.valueStore = !(valueStoreInstance instanceof DoubleCheck) ? new DoubleCheck<>(valueStoreInstance) : valueStoreInstance;
			inject.Provider<error.ErrorCollectors> valueBinderErrorCollectors = errorCollectors;
			inject.Provider<store.ValueStore> valueBinderStore = this.valueStore;
			inject.Provider valueBinderInstance = new value.ValueBinderFactory(valueBinderErrorCollectors, valueBinderStore);
			valueBinder = !(valueBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(valueBinderInstance) : valueBinderInstance;
			this.flagIProvider = new config.FlagIProvider(activityModule);
			inject.Provider<binding.CommonBinder> sliderCommonBinder = commonBinder;
			inject.Provider<config.ActionHandler> sliderActionHandler = actionHandler;
			inject.Provider<image.ImageLoader> sliderImageLoader = imageLoader;
			inject.Provider<value.ValueBinder> sliderValueBinder = valueBinder;
			inject.Provider<error.ErrorCollectors> sliderErrorCollectors = errorCollectors;
			inject.Provider<Boolean> sliderFlagI = this.flagIProvider;
			this.sliderBinder = new SliderBinderFactory(sliderCommonBinder, sliderActionHandler, sliderImageLoader, sliderValueBinder, sliderErrorCollectors, sliderFlagI);
			inject.Provider<error.ErrorCollectors> watcherErrorCollectors = errorCollectors;
			inject.Provider<store.ValueStore> watcherStore = this.valueStore;
			inject.Provider valueWatcherInstance = new value.ValueWatcherFactory(watcherErrorCollectors, watcherStore);
			this.valueWatcher = !(valueWatcherInstance instanceof DoubleCheck) ? new DoubleCheck<>(valueWatcherInstance) : valueWatcherInstance;
			inject.Provider<binding.CommonBinder> inputCommonBinder = commonBinder;
			inject.Provider<ImageSource> inputImageSource = imageSource;
			inject.Provider<value.ValueWatcher> inputValueWatcher = this.valueWatcher;
			inject.Provider<error.ErrorCollectors> inputErrorCollectors = errorCollectors;
			// The input and select binders take identical inputs: common binder, image source,
			// value watcher and error collectors.
			inject.Provider inputBinderInstance = new InputBinderFactory(inputCommonBinder, inputImageSource, inputValueWatcher, inputErrorCollectors);
			this.inputBinder = !(inputBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(inputBinderInstance) : inputBinderInstance;
			inject.Provider<binding.CommonBinder> selectCommonBinder = commonBinder;
			inject.Provider<ImageSource> selectImageSource = imageSource;
			inject.Provider<value.ValueWatcher> selectValueWatcher = this.valueWatcher;
			inject.Provider<error.ErrorCollectors> selectErrorCollectors = errorCollectors;
			inject.Provider selectBinderInstance = new SelectBinderFactory(selectCommonBinder, selectImageSource, selectValueWatcher, selectErrorCollectors);
			this.selectBinder = !(selectBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(selectBinderInstance) : selectBinderInstance;
			inject.Provider<binding.CommonBinder> videoCommonBinder = commonBinder;
			inject.Provider<value.ValueBinder> videoValueBinder = valueBinder;
			inject.Provider<config.Logger> videoLogger = logger;
			inject.Provider videoBinderInstance = new VideoBinderFactory(videoCommonBinder, videoValueBinder, videoLogger);
			this.videoBinder = !(videoBinderInstance instanceof DoubleCheck) ? new DoubleCheck<>(videoBinderInstance) : videoBinderInstance;
			inject.Provider<view.MainBinder> mainBinderDelegate = mainBinder;
			inject.Provider<Dispatcher> mainDispatcher = dispatcher;
			inject.Provider<TextBinder> mainTextBinder = textBinder;
			inject.Provider<GroupBinder> mainGroupBinder = groupBinder;
			inject.Provider<SeparatorBinder> mainSeparatorBinder = separatorBinder;
			inject.Provider<ImageBinder> mainImageBinder = this.imageBinder;
			inject.Provider<AnimatedImageBinder> mainAnimatedImageBinder = this.animatedImageBinder;
			inject.Provider<GridBinder> mainGridBinder = this.gridBinder;
			inject.Provider<layout.LayoutBinder> mainLayoutBinder = this.layoutBinder;
			inject.Provider<PagerBinder> mainPagerBinder = this.pagerBinder;
			inject.Provider<gallery.GalleryBinder> mainGalleryBinder = galleryBinder;
			inject.Provider<TabsBinder> mainTabsBinder = this.tabsBinder;
			inject.Provider<CustomViewBinder> mainCustomViewBinder = this.customViewBinder;
			inject.Provider<IndicatorBinder> mainIndicatorBinder = this.indicatorBinder;
			inject.Provider<SliderBinder> mainSliderBinder = this.sliderBinder;
			inject.Provider<InputBinder> mainInputBinder = this.inputBinder;
			inject.Provider<SelectBinder> mainSelectBinder = this.selectBinder;
			inject.Provider<VideoBinder> mainVideoBinder = this.videoBinder;
			inject.Provider<extension.ExtensionController> mainExtensionController = extensionController;
			inject.Provider<ScrollHelper> mainScrollHelper = this.scrollHelper;
			// Receives the dispatcher, the seventeen view binders, the extension controller and
			// the scroll helper. Several of those binders already hold mainBinder, which is why a
			// placeholder was needed.
			inject.Provider mainBinderInstance = new view.MainBinderFactory(mainDispatcher, mainTextBinder, mainGroupBinder, mainSeparatorBinder, mainImageBinder, mainAnimatedImageBinder, mainGridBinder, mainLayoutBinder, mainPagerBinder, mainGalleryBinder, mainTabsBinder, mainCustomViewBinder, mainIndicatorBinder, mainSliderBinder, mainInputBinder, mainSelectBinder, mainVideoBinder,
					mainExtensionController, mainScrollHelper);
			if (!(mainBinderInstance instanceof DoubleCheck)) {
				mainBinderInstance = new DoubleCheck<>(mainBinderInstance);
			}
			// Closes the dependency cycle: mainBinder was handed out before its factory existed
			DelegateFactory mainBinderSlot = (DelegateFactory) mainBinderDelegate;
			// A placeholder may be filled once. A delegate already present means this wiring ran
			// twice, and the constructor fails instead of replacing it.
			if (mainBinderSlot.delegate != null) {
				throw new IllegalStateException();
			}
			// From here on, mainBinder.get() forwards to the memoized instance. Every binder that
			// captured the placeholder therefore reaches that same main binder.
			mainBinderSlot.delegate = mainBinderInstance;
			inject.Provider<view.ContainerBinder> containerBinderDelegate = this.containerBinder;
			inject.Provider<ViewPool> containerViewPool = this.viewPool;
			inject.Provider<view.MainBinder> containerMainBinder = mainBinder;
			// Built after mainBinder is filled; it takes the placeholder object itself, which is
			// now usable.
			inject.Provider containerBinderInstance = new view.ContainerBinderFactory(containerViewPool, containerMainBinder);
			if (!(containerBinderInstance instanceof DoubleCheck)) {
				containerBinderInstance = new DoubleCheck<>(containerBinderInstance);
			}
			// Same single-fill rule as for mainBinder. This completes the cycle through
			// stateBinder and tooltipController.
			DelegateFactory containerBinderSlot = (DelegateFactory) containerBinderDelegate;
			if (containerBinderSlot.delegate != null) {
				throw new IllegalStateException();
			}
			containerBinderSlot.delegate = containerBinderInstance;
			inject.Provider<config.Logger> reporterLogger = logger;
			inject.Provider<error.ErrorCollectors> reporterErrorCollectors = errorCollectors;
			// The reporter uses the unwrapped logger and the memoized error collectors.
			inject.Provider reporterInstance = new report.ReporterFactory(reporterLogger, reporterErrorCollectors);
			reporter = !(reporterInstance instanceof DoubleCheck) ? new DoubleCheck<>(reporterInstance) : reporterInstance;
			inject.Provider preloaderInstance = preload.PreloaderFactory.InstanceHolder.INSTANCE;
			preloader = !(preloaderInstance instanceof DoubleCheck) ? new DoubleCheck<>(preloaderInstance) : preloaderInstance;
			inject.Provider<font.TypefaceSource> fontTypefaceSource = this.typefaceSource;
			inject.Provider<typeface.TypefaceResolver> fontTypefaceResolver = this.typefaceResolver;
			// The font resolver combines the unwrapped typeface source with the memoized resolver,
			// and getFontResolver returns it.
			inject.Provider fontResolverInstance = new typeface.FontResolverFactory(fontTypefaceSource, fontTypefaceResolver);
			fontResolver = !(fontResolverInstance instanceof DoubleCheck) ? new DoubleCheck<>(fontResolverInstance) : fontResolverInstance;
			inject.Provider<task.Scheduler> taskScheduler = this.appComponent.scheduler;
			// The task runner uses the parent's unwrapped scheduler provider. Since the runner is
			// memoized, the scheduler is requested only when the runner is first created.
			inject.Provider taskRunnerInstance = new TaskRunnerFactory(taskScheduler);
			taskRunner = !(taskRunnerInstance instanceof DoubleCheck) ? new DoubleCheck<>(taskRunnerInstance) : taskRunnerInstance;
			inject.Provider<ContextThemeWrapper> renderScriptThemedContext = themedContextProvider;
			// RenderScript is created from the themed context provider, passed as a raw Provider,
			// and memoized so that repeated use shares one instance.
			inject.Provider renderScriptInstance = new RenderScriptFactory((inject.Provider) renderScriptThemedContext);
			renderScriptProvider = !(renderScriptInstance instanceof DoubleCheck) ? new DoubleCheck<>(renderScriptInstance) : renderScriptInstance;
			flagJProvider = new FlagJProvider(activityModule);
		}

		/**
		 * Bypasses the actionHandler provider and reads the module field on every call. A null
		 * field throws a NullPointerException with this message instead of returning null.
		 */
		public config.ActionHandler getActionHandler() {
			config.ActionHandler handler = activityModule.actionHandler;
			Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
			return handler;
		}

		/**
		 * Resolves through the filled DelegateFactory, so it returns the memoized main binder.
		 * Public callers only reach this after the constructor completed.
		 */
		public view.MainBinder getMainBinder() {
			return mainBinder.get();
		}

		/**
		 * Memoized: repeated calls return the same font resolver.
		 */
		public typeface.FontResolver getFontResolver() {
			return fontResolver.get();
		}

		/**
		 * Memoized: repeated calls return the same action runner, built from the shared parser and
		 * the memoized action dispatcher.
		 */
		public ActionRunner getActionRunner() {
			return actionRunner.get();
		}

	}

	/**
	 * Graph for one ViewBinding under a themed component. It reads themedComponent's public fields
	 * for the themed context, state store, extension controller, main binder, flags and error
	 * collectors.
	 */
	public static final class ChildComponentImpl implements ChildComponent {

		public final ThemedComponentImpl themedComponent;
		public inject.Provider<view.IdGenerator> idGenerator;
		public inject.Provider<view.ViewBuilder> viewBuilder;
		public inject.Provider<view.ViewBinding> viewBinding;
		public inject.Provider<preview.ViewConfigurator> viewConfigurator;
		public inject.Provider<touch.TouchHandler> touchHandler;
		public inject.Provider<touch.LegacyTouchHandler> legacyTouchHandler;
		public inject.Provider<touch.TouchHandlerSelector> touchHandlerSelector;
		public inject.Provider<touch.FocusHandler> focusHandler;
		public inject.Provider<ViewRecycler> viewRecycler;
		public inject.Provider<error.ErrorMonitor> errorMonitor;

		/**
		 * The themed component must be fully constructed, because its fields (including
		 * flagJProvider, which is assigned last) are read here. A null field would be passed into
		 * the factories unnoticed. The appComponent and marker arguments are not read.
		 */
		public ChildComponentImpl(AppComponent appComponent, ThemedComponentImpl themedComponent, view.ViewBinding viewBinding, ComponentMarker marker) {

			this.themedComponent = themedComponent;
			// The id generator factory is a shared singleton, but this DoubleCheck is per child,
			// so each child component gets its own memoized id generator.
			inject.Provider idGeneratorInstance = IdGeneratorFactory.InstanceHolder.INSTANCE;
			// Reads DoubleCheck's sentinel, which loads the class
			Object uninitialized = DoubleCheck.UNINITIALIZED;
			if (!(idGeneratorInstance instanceof DoubleCheck)) {
				idGeneratorInstance = new DoubleCheck<>(idGeneratorInstance);
			}
			idGenerator = idGeneratorInstance;
			inject.Provider builderThemedContext = themedComponent.themedContextProvider;
			// The view builder combines the themed context with this child's id generator, so
			// builders of different children do not share ids through the generator.
			inject.Provider viewBuilderInstance = new view.ViewBuilderFactory(builderThemedContext, idGeneratorInstance);
			viewBuilder = !(viewBuilderInstance instanceof DoubleCheck) ? new DoubleCheck<>(viewBuilderInstance) : viewBuilderInstance;
			// The view binding is null-checked here, after the id generator and view builder are
			// wired. A null value throws before any binding-dependent provider exists.
			Objects.requireNonNull(viewBinding, "instance cannot be null");
			InstanceFactory viewBindingInstance = (InstanceFactory) (this.viewBinding = new InstanceFactory<>(viewBinding));
			inject.Provider<StateStore> configuratorStateStore = themedComponent.stateStore;
			inject.Provider<extension.ExtensionController> configuratorExtensionController = themedComponent.extensionController;
			// The view configurator joins this child's binding with the themed component's state
			// store and extension controller.
			inject.Provider viewConfiguratorInstance = new preview.ViewConfiguratorFactory(viewBindingInstance, configuratorStateStore, configuratorExtensionController);
			viewConfigurator = !(viewConfiguratorInstance instanceof DoubleCheck) ? new DoubleCheck<>(viewConfiguratorInstance) : viewConfiguratorInstance;
			inject.Provider<view.ViewBinding> touchViewBinding = this.viewBinding;
			inject.Provider<view.MainBinder> touchMainBinder = themedComponent.mainBinder;
			// The touch handler and the legacy touch handler both take the view binding and the
			// shared main binder, and each is memoized separately.
			inject.Provider touchHandlerInstance = new touch.TouchHandlerFactory(touchViewBinding, touchMainBinder);
			touchHandler = !(touchHandlerInstance instanceof DoubleCheck) ? new DoubleCheck<>(touchHandlerInstance) : touchHandlerInstance;
			inject.Provider<view.ViewBinding> legacyViewBinding = this.viewBinding;
			inject.Provider<view.MainBinder> legacyMainBinder = themedComponent.mainBinder;
			inject.Provider legacyTouchHandlerInstance = new touch.LegacyTouchHandlerFactory(legacyViewBinding, legacyMainBinder);
			if (!(legacyTouchHandlerInstance instanceof DoubleCheck)) {
				legacyTouchHandlerInstance = new DoubleCheck<>(legacyTouchHandlerInstance);
			}
			legacyTouchHandler = legacyTouchHandlerInstance;
			inject.Provider<Boolean> selectorFlagJ = themedComponent.flagJProvider;
			inject.Provider<touch.TouchHandler> selectorTouchHandler = touchHandler;
			// The selector receives flag J and both touch handlers as providers, so which handler
			// gets created is decided inside TouchHandlerSelectorFactory.
			inject.Provider touchHandlerSelectorInstance = new TouchHandlerSelectorFactory(selectorFlagJ, selectorTouchHandler, legacyTouchHandlerInstance);
			touchHandlerSelector = !(touchHandlerSelectorInstance instanceof DoubleCheck) ? new DoubleCheck<>(touchHandlerSelectorInstance) : touchHandlerSelectorInstance;
			inject.Provider<view.ViewBinding> focusViewBinding = this.viewBinding;
			// The same IndexedProvider class that the themed component uses for its extension
			// handler, here with the view binding and index 1.
			inject.Provider focusHandlerInstance = new config.IndexedProvider(focusViewBinding, 1);
			focusHandler = !(focusHandlerInstance instanceof DoubleCheck) ? new DoubleCheck<>(focusHandlerInstance) : focusHandlerInstance;
			inject.Provider viewRecyclerInstance = view.ViewRecyclerFactory.InstanceHolder.INSTANCE;
			if (!(viewRecyclerInstance instanceof DoubleCheck)) {
				viewRecyclerInstance = new DoubleCheck<>(viewRecyclerInstance);
			}
			viewRecycler = viewRecyclerInstance;
			inject.Provider<error.ErrorCollectors> monitorErrorCollectors = themedComponent.errorCollectors;
			inject.Provider<Boolean> monitorFlagI = themedComponent.flagIProvider;
			inject.Provider errorMonitorInstance = new error.ErrorMonitorFactory(monitorErrorCollectors, monitorFlagI, viewRecyclerInstance);
			errorMonitor = !(errorMonitorInstance instanceof DoubleCheck) ? new DoubleCheck<>(errorMonitorInstance) : errorMonitorInstance;
		}

		/**
		 * Resolves the themed component's memoized error collectors, so every child of that themed
		 * component returns the same instance.
		 */
		public error.ErrorCollectors getErrorCollectors() {
			return themedComponent.errorCollectors.get();
		}

		/**
		 * Memoized per child: repeated calls return this child's single error monitor.
		 */
		public error.ErrorMonitor getErrorMonitor() {
			return errorMonitor.get();
		}

		/**
		 * Memoized per child: repeated calls return the same view builder, which is tied to this
		 * child's id generator.
		 */
		public view.ViewBuilder getViewBuilder() {
			return viewBuilder.get();
		}

	}

}
