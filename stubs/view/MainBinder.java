// Stand-in for a UI library's main binder: holds what it was built from.
package view;

public final class MainBinder {
    public final Dispatcher dispatcher;
    public final binding.TextBinder textBinder;
    public final binding.GroupBinder groupBinder;
    public final binding.SeparatorBinder separatorBinder;
    public final binding.ImageBinder imageBinder;
    public final binding.AnimatedImageBinder animatedImageBinder;
    public final binding.GridBinder gridBinder;
    public final layout.LayoutBinder layoutBinder;
    public final binding.PagerBinder pagerBinder;
    public final gallery.GalleryBinder galleryBinder;
    public final binding.TabsBinder tabsBinder;
    public final binding.CustomViewBinder customViewBinder;
    public final binding.IndicatorBinder indicatorBinder;
    public final binding.SliderBinder sliderBinder;
    public final binding.InputBinder inputBinder;
    public final binding.SelectBinder selectBinder;
    public final binding.VideoBinder videoBinder;
    public final extension.ExtensionController extensionController;
    public final binding.ScrollHelper scrollHelper;

    public MainBinder(Dispatcher dispatcher, binding.TextBinder textBinder, binding.GroupBinder groupBinder, binding.SeparatorBinder separatorBinder, binding.ImageBinder imageBinder, binding.AnimatedImageBinder animatedImageBinder, binding.GridBinder gridBinder, layout.LayoutBinder layoutBinder, binding.PagerBinder pagerBinder, gallery.GalleryBinder galleryBinder, binding.TabsBinder tabsBinder, binding.CustomViewBinder customViewBinder, binding.IndicatorBinder indicatorBinder, binding.SliderBinder sliderBinder, binding.InputBinder inputBinder, binding.SelectBinder selectBinder, binding.VideoBinder videoBinder, extension.ExtensionController extensionController, binding.ScrollHelper scrollHelper) {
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
}
