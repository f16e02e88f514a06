/*
 * Holds the settings for one image load (source kind, paths, sizing, caching, visual effects,
 * placeholders and pluggable download and decode hooks) as a read-only value. Callers set options
 * on the nested Builder and call build, which copies every builder field into the final fields of
 * a new instance. The getters then hand the values back. The three placeholder getters prefer a
 * nonzero resource id over a Drawable. No shared or static state exists besides the LoadFrom
 * constants, and calls need no order beyond building before reading.
 */
package com.tencent.mm.modelimage.loader.cfg;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.tencent.mm.modelimage.loader.listener.IImageDownload;
import com.tencent.mm.modelimage.loader.listener.IImageStreamDecoder;
import com.tencent.mm.modelsfs.SFSContext;
import com.tencent.mm.sdk.platformtools.MMHandler;

/**
 * Every field is final and set only by the private constructor, so an instance never changes after
 * build; objects it refers to, such as Drawables, the handler or the extraObjs array, are held by
 * reference.
 */
public class ImageLoaderOptions {
    /**
     * Equals the Builder's own loadFrom default, so createSimpleOption and a Builder left
     * unchanged both load from NETWORK.
     */
    public static final int DEFAULT_LOAD_FROM = LoadFrom.NETWORK;
    private final boolean  addTaseWhenPause;
    private final float    alpha;
    private final boolean  blur;
    private final int      blurRadius;
    private final boolean  cacheInMemory;
    private final boolean  cacheTmpOnDisk;
    private final boolean  centerCrop;
    private final boolean  checkImageData;
    private final MMHandler handler;
    private final Object[] extraObjs;

    /**
     * Each placeholder (background, default, loading) is kept as a resource id plus a Drawable. A
     * zero id means none, and then the getter falls back to the Drawable.
     */
    private final int      defaultBackgroudResId;
    private final Drawable defaultBackgroudDrawable;
    private final int      defualtResId;
    private final Drawable defaultDrawable;
    private final int      density;
    private final boolean  enableFileBrokenCallback;
    private final boolean  forceSize;
    /**
     * Builder starts fullPath, prefixPath and suffixPath at empty strings, so they are null only
     * when a setter passes null.
     */
    private final String   fullPath;
    private final boolean  grayScale;
    private final IImageDownload imageDownloader;
    private final IImageStreamDecoder imageStreamDecoder;
    private final boolean  isEnableHevc;
    private final int      loadFrom;
    private final int      loadingResId;
    private final Drawable loadingDrawable;
    
    private final int      maxImageHeight;
    private final int      maxImageWidth;
    private final String   prefixPath;
    private final boolean  roundImage;
    private final float    roundPX;
    private final boolean  saveOnDisk;
    private final SFSContext sfsContext;
    private final boolean  shouldCheckMd5;
    private final boolean  showEmptyImage;
    private final boolean  showThumb;
    private final String   suffixPath;
    /**
     * Unlike the other path fields, thumbPath has no builder default and is null unless
     * setTumbPath is called.
     */
    private final String   thumbPath;
    /**
     * Starts as the empty string; it is separate from the shouldCheckMd5 flag, which is false by
     * default.
     */
    private final String   md5;
    private final String   customKey;
    
    /**
     * Reachable only through Builder.build. Setter calls made on the builder after build do not
     * change this instance's fields.
     */
    private ImageLoaderOptions(Builder builder){
        this.cacheInMemory = builder.cacheInMemory;
        this.saveOnDisk = builder.saveOnDisk;
        this.cacheTmpOnDisk = builder.cacheTmpOnDisk;
        this.addTaseWhenPause = builder.addTaseWhenPause;
        this.fullPath = builder.fullPath;
        this.prefixPath = builder.prefixPath;
        this.suffixPath = builder.suffixPath;
        this.loadFrom = builder.loadFrom;
        this.maxImageWidth = builder.maxImageWidth;
        this.maxImageHeight = builder.maxImageHeight;
        this.shouldCheckMd5 = builder.shouldCheckMd5;
        this.md5 = builder.md5;
        this.density = builder.density;
        this.alpha = builder.alpha;
        this.grayScale = builder.grayScale;
        this.blur = builder.blur;
        this.blurRadius = builder.blurRadius;
        this.thumbPath = builder.thumbPath;
        this.showThumb = builder.showThumb;
        this.enableFileBrokenCallback = builder.enableFileBrokenCallback;
        this.forceSize = builder.forceSize;
        defualtResId = builder.defualtResId;
        defaultDrawable = builder.defaultDrawable;
        loadingResId = builder.loadingResId;
        loadingDrawable = builder.loadingDrawable;
        defaultBackgroudResId = builder.defaultBackgroudResId;
        defaultBackgroudDrawable = builder.defaultBackgroudDrawable;
        this.showEmptyImage = builder.showEmptyImage;
        this.roundImage = builder.roundImage;
        this.roundPX = builder.roundPX;
        this.centerCrop = builder.centerCrop;
        this.checkImageData = builder.checkImageData;
        this.isEnableHevc = builder.isEnableHevc;
        sfsContext = builder.sfsContext;
        handler = builder.handler;
        extraObjs = builder.extraObjs;
        imageDownloader = builder.imageDownloader;
        imageStreamDecoder = builder.imageStreamDecoder;
        customKey = builder.customKey;
    }
    
    /**
     * Equivalent to new Builder().build(): NETWORK source, memory cache on, disk save off,
     * showEmptyImage and checkImageData on, no size limits and no placeholders.
     */
    public static ImageLoaderOptions createSimpleOption(){
        return new Builder().build();
    }
    
    /**
     * Integer codes stored in loadFrom; setLoadFrom takes any int, so only callers keep the value
     * among these five.
     */
    public static interface LoadFrom{
        public static final int FILE = 1;
        public static final int ASSERT = 2;
        public static final int DRAWABLE = 3;
        public static final int DRAWABLEID = 4;
        public static final int NETWORK = 5;
    }
    
    public float getAlpha() {
        return alpha;
    }

    public int getBlurRadius() {
        return blurRadius;
    }
    
    /**
     * Returns the centerCrop flag set through setCenterCrop.
     */
    public boolean getCenterCorp(){
        return centerCrop;
    }
    
    public String getCustomKey() {
        return customKey;
    }
    
    /**
     * A nonzero defaultBackgroudResId wins even when a Drawable was also set, and the Drawable is
     * then looked up through resources on every call. With id 0 and no Drawable the result is
     * null.
     */
    public Drawable getDefaultBackgroundDrawable(Resources resources){
        if(defaultBackgroudResId != 0){
            return resources.getDrawable(defaultBackgroudResId);
        }else{
            return defaultBackgroudDrawable;
        }
    }
    
    public int getDefaultBackgroundResId(){
        return defaultBackgroudResId;
    }
    
    /**
     * Same rule as the background getter: id 5 with a Drawable set gives resources.getDrawable(5);
     * id 0 gives the stored Drawable, which may be null.
     */
    public Drawable getDefaultDrawable(Resources resources) {
        if(defualtResId != 0){
            return resources.getDrawable(defualtResId);
        }else{
            return defaultDrawable;
        }
    }
    
    public int getDefualtResId() {
        return defualtResId;
    }

    public int getDensity() {
        return density;
    }

    /**
     * Null unless setExtraObjs was called; a varargs call with no arguments stores an empty array
     * rather than null.
     */
    public Object[] getExtraObjs() {
        return extraObjs;
    }

    public MMHandler getHandler() {
        return handler;
    }

    public IImageDownload getImageDownloader() {
        return imageDownloader;
    }

    public int getLoadFrom() {
        return loadFrom;
    }
    
    /**
     * A nonzero loadingResId is resolved through resources; otherwise the stored loadingDrawable,
     * possibly null, is returned.
     */
    public Drawable getLoadingDrawable(Resources resources){
        if(loadingResId != 0){
            return resources.getDrawable(loadingResId);
        }else{
            return loadingDrawable;
        }
    }
    
    public int getLoadingResId(){
        return loadingResId;
    }
    
    /**
     * Zero unless set by resize or the setMaxDisplay setters.
     */
    public int getMaxImageHeight() {
        return maxImageHeight;
    }

    public int getMaxImageWidth() {
        return maxImageWidth;
    }
    
    public String getPrefixPath() {
        return prefixPath;
    }
    
    public float getRoundPX(){
        return roundPX;
    }

    public SFSContext getSFSContext() {
        return sfsContext;
    }

    public IImageStreamDecoder getStreamDecoder() {
        return imageStreamDecoder;
    }

    public String getSuffixPath() {
        return suffixPath;
    }
    
    /**
     * Returns the md5 given to setMd5, or the empty string by default.
     */
    public String getTargetMd5() {
        return md5;
    }
    
    public String getThumbPath() {
        return thumbPath;
    }
    
    /**
     * Empty string by default, not null.
     */
    public String getfullPath() {
        return fullPath;
    }
    
    /**
     * Defaults to true, the only behaviour flag besides cacheInMemory, showEmptyImage and
     * checkImageData that starts enabled.
     */
    public boolean isAddTaskWhePause() {
        return addTaseWhenPause;
    }
    
    public boolean isBlur() {
        return blur;
    }
    
    public boolean isCacheInMemory() {
        return cacheInMemory;
    }
    
    public boolean isCacheTmpOnDisk() {
        return cacheTmpOnDisk;
    }

    public boolean isCheckImageData() {
        return checkImageData;
    }
    
    public boolean isEenableFileBrokenCallback() {
        return enableFileBrokenCallback;
    }

    public boolean isEnableHevc() {
        return isEnableHevc;
    }
    
    public boolean isForceSize() {
        return forceSize;
    }

    public boolean isGrayScale() {
        return grayScale;
    }

    public boolean isRoundImage(){
        return roundImage;
    }
    
    public boolean isSaveOnDisk() {
        return saveOnDisk;
    }
    
    /**
     * Unlike getDefaultBackgroundDrawable, which tests the id against zero, this requires a
     * positive id. For example, id 0 with a Drawable set gives true, and id 0 with no Drawable
     * gives false.
     */
    public boolean isShowDefaultBackgroupd() {
        return defaultBackgroudResId > 0 || defaultBackgroudDrawable != null;
    }

    /**
     * True for a positive defualtResId or a non-null defaultDrawable; both unset gives false.
     */
    public boolean isShowDefaultImage() {
        return defualtResId > 0 || defaultDrawable != null;
    }

    public boolean isShowEmptyImage() {
        return showEmptyImage;
    }
    
    /**
     * True when a positive loadingResId or a non-null loadingDrawable was supplied.
     */
    public boolean isShowLoadingImage() {
        return loadingResId > 0 || loadingDrawable != null;
    }

    public boolean isShowThumb() {
        return showThumb;
    }

    public boolean shouldCheckMd5() {
        return shouldCheckMd5;
    }
    
    /**
     * Mutable staging area whose field initialisers are the option defaults. Each build call
     * creates a new ImageLoaderOptions from the current values, so one builder can produce several
     * instances. Every setter returns this for chaining.
     */
    public static class Builder{
        /**
         * Starts true, so building without setAddTastWhenPause yields isAddTaskWhePause() == true.
         */
        private boolean  addTaseWhenPause  = true;
        private float    alpha  = 0;
        private boolean  blur               = false;
        private int      blurRadius         = 0;
        private boolean  cacheInMemory      = true;
        private boolean  cacheTmpOnDisk     = false;
        private boolean  centerCrop     = false;
        private boolean checkImageData = true;
        private boolean isEnableHevc = false;

        private int      defaultBackgroudResId  = 0;
        private Drawable defaultBackgroudDrawable = null;
        private int      defualtResId  = 0;
        private Drawable defaultDrawable = null;
        private boolean  enableFileBrokenCallback = false;
        private boolean forceSize = false;
        /**
         * Matches DEFAULT_LOAD_FROM in the outer class.
         */
        private int      loadFrom = LoadFrom.NETWORK;

        /**
         * Empty string rather than null, so getTargetMd5 returns a non-null string unless
         * setMd5(null) is called.
         */
        private String   md5 = "";
        
        private int      maxImageHeight = 0;
        private int      maxImageWidth = 0;
        private int      density        = 0;
        private boolean  grayScale = false;
        /**
         * The only String field here with no initialiser, so it stays null until setTumbPath is
         * called.
         */
        private String   thumbPath;
        private String   fullPath       = "";
        private String   prefixPath     = "";
        private String   suffixPath     = "";
        private int      loadingResId  = 0;
        private Drawable loadingDrawable = null;
        private boolean  roundImage        = false;
        private float    roundPX        = 0;
        private boolean       saveOnDisk       = false;
        private boolean  shouldCheckMd5        = false;
        private boolean  showEmptyImage    = true;
        private boolean  showThumb      = false;

        private SFSContext sfsContext = null;

        private MMHandler handler = null;
        private Object[] extraObjs = null;
        private IImageDownload imageDownloader = null;
        private IImageStreamDecoder imageStreamDecoder = null;
        
        /**
         * Null until setCustomKey is called; getCustomKey passes it through unchanged.
         */
        private String customKey = null;
        
        /**
         * Writes the same two fields as setMaxDisplayWidth and setMaxDisplayHeight, so whichever
         * call comes last wins. For example, resize(100, 200) followed by setMaxDisplayWidth(50)
         * leaves the width at 50 and the height at 200.
         */
        public Builder resize(int maxWidth, int maxHeight) {
            maxImageWidth = maxWidth;
            maxImageHeight = maxHeight;
            return this;
        }
        
        /**
         * Copies the current builder state; later setter calls affect only instances built after
         * them.
         */
        public ImageLoaderOptions build(){
            return new ImageLoaderOptions(this);
        }
        
        /**
         * Sets the flag read back through isAddTaskWhePause.
         */
        public Builder setAddTastWhenPause(boolean addTastOnPause) {
            this.addTaseWhenPause = addTastOnPause;
            return this;
        }
        
        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }
        
        public Builder setBlur(boolean blur) {
            this.blur = blur;
            return this;
        }

        public Builder setBlurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }
        
        public Builder setCacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }
        
        public Builder setCacheTmpOnDisk(boolean cacheTmpOnDisk) {
            this.cacheTmpOnDisk = cacheTmpOnDisk;
            return this;
        }
        
        public Builder setCenterCrop(boolean centerCrop){
            this.centerCrop = centerCrop;
            return this;
        }
        
        public Builder setCheckImageData(boolean checkImageData) {
            this.checkImageData = checkImageData;
            return this;
        }
        
        public Builder setCustomKey(String customKey) {
            this.customKey = customKey;
            return this;
        }
        
        public Builder setDefaultBackgroudDrawable(Drawable defaultBackgroudDrawable) {
            this.defaultBackgroudDrawable = defaultBackgroudDrawable;
            return this;
        }
        
        /**
         * Because the getter checks the id first, setting a nonzero id hides any Drawable from
         * setDefaultBackgroudDrawable, whatever order the two setters run in.
         */
        public Builder setDefaultBackgroudResId(int defaultBackgroudResId){
            this.defaultBackgroudResId = defaultBackgroudResId;
            return this;
        }
        
        public Builder setDefaultDrawable(Drawable defaultDrawable) {
            this.defaultDrawable = defaultDrawable;
            return this;
        }
        
        /**
         * Sets the id read by getDefualtResId and getDefaultDrawable; pass 0 to let a Drawable
         * from setDefaultDrawable take effect.
         */
        public Builder setDefaultResId(int resId){
            this.defualtResId = resId;
            return this;
        }
        
        public Builder setDensity(int density) {
            this.density = density;
            return this;
        }
        
        public Builder setEnableFileBrokenCallback(boolean enableFileBrokenCallback){
            this.enableFileBrokenCallback = enableFileBrokenCallback;
            return this;
        }
        
        public Builder setEnableHevc(boolean isEnableHevc) {
            this.isEnableHevc = isEnableHevc;
            return this;
        }

        /**
         * Keeps the varargs array as given, so setExtraObjs(a, b) stores a two-element array and
         * getExtraObjs returns that same array.
         */
        public Builder setExtraObjs(Object... extObjs) {
            this.extraObjs = extObjs;
            return this;
        }

        public Builder setForceSize(boolean forceSize) {
            this.forceSize = forceSize;
            return this;
        }

        public Builder setFullPath(String fullPath) {
            this.fullPath = fullPath;
            return this;
        }
        
        public Builder setGrayScale(boolean grayScale){
            this.grayScale = grayScale;
            return this;
        }

        /**
         * Supplies the value later returned by getHandler; it stays null when this setter is not
         * called.
         */
        public Builder setHandle(MMHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder setImageDownloader(IImageDownload downloader){
            imageDownloader = downloader;
            return this;
        }

        public Builder setImageStreamDecoder(IImageStreamDecoder imageStreamDecoder){
            this.imageStreamDecoder = imageStreamDecoder;
            return this;
        }

        /**
         * Stores the value without checking it against the LoadFrom constants.
         */
        public Builder setLoadFrom(int loadFrom) {
            this.loadFrom = loadFrom;
            return this;
        }
        
        public Builder setLoadingDrawable(Drawable loadingDrawable) {
            this.loadingDrawable = loadingDrawable;
            return this;
        }
        
        /**
         * A nonzero id here overrides any Drawable given to setLoadingDrawable.
         */
        public Builder setLoadingResId(int loadingResId){
            this.loadingResId = loadingResId;
            return this;
        }
        
        /**
         * Shares maxImageHeight with resize; the default of 0 is kept unless set.
         */
        public Builder setMaxDisplayHeight(int maxHeight) {
            maxImageHeight = maxHeight;
            return this;
        }
        
        /**
         * Shares maxImageWidth with resize.
         */
        public Builder setMaxDisplayWidth(int maxWidth) {
            maxImageWidth = maxWidth;
            return this;
        }
        
        /**
         * Sets only the value returned by getTargetMd5; the shouldCheckMd5 flag is set on its own
         * by shouldCheckMd5(boolean).
         */
        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder setPrefixPath(String prefixPath) {
            this.prefixPath = prefixPath;
            return this;
        }

        public Builder setRoundImage(boolean roundImage){
            this.roundImage = roundImage;
            return this;
        }
        
        /**
         * Stored as given, with no check of its sign or range.
         */
        public Builder setRoundPX(float roundPX){
            this.roundPX = roundPX;
            return this;
        }
        
        public Builder setSFSContext(SFSContext sfsContext) {
            this.sfsContext = sfsContext;
            return this;
        }
        
        public Builder setSaveOnDisk(boolean saveOnDisk) {
            this.saveOnDisk = saveOnDisk;
            return this;
        }
        
        public Builder setShowEmptyImage(boolean show) {
            this.showEmptyImage = show;
            return this;
        }
        
        public Builder setShowThumb(boolean showThumb) {
            this.showThumb = showThumb;
            return this;
        }
        
        public Builder setSuffixPath(String suffixPath) {
            this.suffixPath = suffixPath;
            return this;
        }
        
        /**
         * Writes thumbPath, which getThumbPath returns; showThumb is a separate flag set by
         * setShowThumb.
         */
        public Builder setTumbPath(String tumbPath) {
            this.thumbPath = tumbPath;
            return this;
        }
        
        /**
         * Named like the outer class's getter but acts as a setter and returns the builder for
         * chaining.
         */
        public Builder shouldCheckMd5(boolean check) {
            shouldCheckMd5 = check;
            return this;
        }
        
    }
    
}
