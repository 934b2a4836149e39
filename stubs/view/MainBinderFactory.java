// Stand-in for a UI library's generated factory: builds a MainBinder from its providers.
package view;

import inject.Provider;

public final class MainBinderFactory implements Provider<MainBinder> {
    private final Provider<Dispatcher> dispatcher;
    private final Provider<binding.TextBinder> textBinder;
    private final Provider<binding.GroupBinder> groupBinder;
    private final Provider<binding.SeparatorBinder> separatorBinder;
    private final Provider<binding.ImageBinder> imageBinder;
    private final Provider<binding.AnimatedImageBinder> animatedImageBinder;
    private final Provider<binding.GridBinder> gridBinder;
    private final Provider<layout.LayoutBinder> layoutBinder;
    private final Provider<binding.PagerBinder> pagerBinder;
    private final Provider<gallery.GalleryBinder> galleryBinder;
    private final Provider<binding.TabsBinder> tabsBinder;
    private final Provider<binding.CustomViewBinder> customViewBinder;
    private final Provider<binding.IndicatorBinder> indicatorBinder;
    private final Provider<binding.SliderBinder> sliderBinder;
    private final Provider<binding.InputBinder> inputBinder;
    private final Provider<binding.SelectBinder> selectBinder;
    private final Provider<binding.VideoBinder> videoBinder;
    private final Provider<extension.ExtensionController> extensionController;
    private final Provider<binding.ScrollHelper> scrollHelper;

    public MainBinderFactory(Provider<Dispatcher> dispatcher, Provider<binding.TextBinder> textBinder, Provider<binding.GroupBinder> groupBinder, Provider<binding.SeparatorBinder> separatorBinder, Provider<binding.ImageBinder> imageBinder, Provider<binding.AnimatedImageBinder> animatedImageBinder, Provider<binding.GridBinder> gridBinder, Provider<layout.LayoutBinder> layoutBinder, Provider<binding.PagerBinder> pagerBinder, Provider<gallery.GalleryBinder> galleryBinder, Provider<binding.TabsBinder> tabsBinder, Provider<binding.CustomViewBinder> customViewBinder, Provider<binding.IndicatorBinder> indicatorBinder, Provider<binding.SliderBinder> sliderBinder, Provider<binding.InputBinder> inputBinder, Provider<binding.SelectBinder> selectBinder, Provider<binding.VideoBinder> videoBinder, Provider<extension.ExtensionController> extensionController, Provider<binding.ScrollHelper> scrollHelper) {
        this.dispatcher = dispatcher;
        this.textBinder = textBinder;
        this.groupBinder = groupBinder;
        this.separatorBinder = separatorBinder;
        this.imageBinder = imageBinder;
        this.animatedImageBinder = animatedImageBinder;
        this.gridBinder = gridBinder;
        this.layoutBinder = layoutBinder;
        this.pagerBinder = pagerBinder;
        this.galleryBinder = galleryBinder;
        this.tabsBinder = tabsBinder;
        this.customViewBinder = customViewBinder;
        this.indicatorBinder = indicatorBinder;
        this.sliderBinder = sliderBinder;
        this.inputBinder = inputBinder;
        this.selectBinder = selectBinder;
        this.videoBinder = videoBinder;
        this.extensionController = extensionController;
        this.scrollHelper = scrollHelper;
    }

    public MainBinder get() {
        return new MainBinder(dispatcher.get(), textBinder.get(), groupBinder.get(), separatorBinder.get(), imageBinder.get(), animatedImageBinder.get(), gridBinder.get(), layoutBinder.get(), pagerBinder.get(), galleryBinder.get(), tabsBinder.get(), customViewBinder.get(), indicatorBinder.get(), sliderBinder.get(), inputBinder.get(), selectBinder.get(), videoBinder.get(), extensionController.get(), scrollHelper.get());
    }
}
