/*
 * Gives Glide image loads a set of request options whose chainable methods all return GlideOptions
 * instead of the base RequestOptions, so a chain of calls needs no casts. Static factory methods
 * start a chain from a fresh instance, except six no-argument ones that build their instance once,
 * call autoClone on it and keep it in a static field. Each instance method either calls the
 * matching RequestOptions method and narrows its result, or writes a decoder, encoder or loader
 * option directly through set. Because the cached instances are auto-cloned, a change made on one
 * of them returns a modified copy and leaves the shared instance as it was.
 */
package com.dratelor.saas.di.module;

/**
 * Every cast to GlideOptions below relies on the base methods returning either this object or a
 * clone of it, and a clone keeps the runtime class of the object it copies.
 */
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    /**
     * Lazy caches for the no-argument factories. Each field stays null until its factory first
     * runs, and from then on it holds one locked, auto-cloning instance that every later call
     * returns.
     */
    private static GlideOptions centerCropTransform;

    private static GlideOptions centerInsideTransform;

    private static GlideOptions circleCropTransform;

    private static GlideOptions fitCenterTransform;

    private static GlideOptions noAnimation;

    private static GlideOptions noTransformation;

    public static GlideOptions bitmapTransform(
            com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        // Each call returns a new instance that is not locked, carrying the given transformation,
        // so the caller may keep changing it in place.
        return new GlideOptions().transform(transformation);
    }

    public static GlideOptions centerInsideTransform() {
        // The first call creates and caches the instance, and later calls return that same object.
        // autoClone comes last so the centerInside setting is already stored before the instance
        // starts copying itself on change.
        if (centerInsideTransform == null) {
            centerInsideTransform =
                    new GlideOptions()
                            .centerInside()
                            .autoClone();
        }
        return centerInsideTransform;
    }

    public static GlideOptions centerCropTransform() {
        // Same lazy pattern as centerInsideTransform, here with centerCrop and the
        // centerCropTransform field.
        if (centerCropTransform == null) {
            centerCropTransform =
                    new GlideOptions()
                            .centerCrop()
                            .autoClone();
        }
        return centerCropTransform;
    }

    public static GlideOptions circleCropTransform() {
        // Same lazy pattern, with circleCrop cached in circleCropTransform.
        if (circleCropTransform == null) {
            circleCropTransform =
                    new GlideOptions()
                            .circleCrop()
                            .autoClone();
        }
        return circleCropTransform;
    }

    public static GlideOptions decodeTypeOf(java.lang.Class<?> resourceClass) {
        // Like every factory here that takes an argument, this one builds a new instance per call,
        // so results from two calls never share state.
        return new GlideOptions().decode(resourceClass);
    }

    public static GlideOptions diskCacheStrategyOf(
            com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // The strategy is passed straight to the diskCacheStrategy override below.
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    public static GlideOptions downsampleOf(
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        // Forwards to the downsample override, which narrows the base method's result.
        return new GlideOptions().downsample(strategy);
    }

    public static GlideOptions encodeFormatOf(android.graphics.Bitmap.CompressFormat format) {
        // Goes through the encodeFormat override below, so a null format fails there before
        // anything is stored.
        return new GlideOptions().encodeFormat(format);
    }

    public static GlideOptions encodeQualityOf(int quality) {
        // The quality reaches the BitmapEncoder compression-quality option through encodeQuality,
        // with no range check on the way.
        return new GlideOptions().encodeQuality(quality);
    }

    public static GlideOptions errorOf(int resourceId) {
        // The two errorOf overloads differ only in taking a resource id or a Drawable, and each
        // uses the matching error override.
        return new GlideOptions().error(resourceId);
    }

    public static GlideOptions errorOf(android.graphics.drawable.Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    public static GlideOptions fitCenterTransform() {
        // Same lazy pattern, with fitCenter cached in fitCenterTransform.
        if (fitCenterTransform == null) {
            fitCenterTransform =
                    new GlideOptions()
                            .fitCenter()
                            .autoClone();
        }
        return fitCenterTransform;
    }

    public static GlideOptions formatOf(com.bumptech.glide.load.DecodeFormat format) {
        // The format ends up in both the bitmap and the GIF decode-format options through the
        // format override.
        return new GlideOptions().format(format);
    }

    public static GlideOptions frameOf(long frameTimeMicros) {
        // The time is taken in microseconds, following the parameter name, and is stored by frame
        // as VideoDecoder.TARGET_FRAME.
        return new GlideOptions().frame(frameTimeMicros);
    }

    public static GlideOptions noAnimation() {
        // Same lazy pattern. The cached instance carries only the GIF DISABLE_ANIMATION flag that
        // dontAnimate sets.
        if (noAnimation == null) {
            noAnimation =
                    new GlideOptions()
                            .dontAnimate()
                            .autoClone();
        }
        return noAnimation;
    }

    public static GlideOptions noTransformation() {
        // Same lazy pattern, with dontTransform cached in noTransformation.
        if (noTransformation == null) {
            noTransformation =
                    new GlideOptions()
                            .dontTransform()
                            .autoClone();
        }
        return noTransformation;
    }

    public static <T> GlideOptions option(
            com.bumptech.glide.load.Option<T> option, T value) {
        // A general entry point that sets any Glide Option on a new instance. The type parameter
        // ties value to the option's own value type.
        return new GlideOptions().set(option, value);
    }

    public static GlideOptions overrideOf(int size) {
        // A square target. For example, overrideOf(200) reaches override(200, 200) and asks for a
        // 200 by 200 result.
        return new GlideOptions().override(size);
    }

    public static GlideOptions overrideOf(int width,
                                          int height) {
        return new GlideOptions().override(width, height);
    }

    public static GlideOptions placeholderOf(int resourceId) {
        // The placeholderOf overloads mirror errorOf, taking either a resource id or a Drawable.
        return new GlideOptions().placeholder(resourceId);
    }

    public static GlideOptions placeholderOf(android.graphics.drawable.Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    public static GlideOptions priorityOf(com.bumptech.glide.Priority priority) {
        // Starts a chain with the given load priority already set.
        return new GlideOptions().priority(priority);
    }

    public static GlideOptions signatureOf(com.bumptech.glide.load.Key signature) {
        // The key is stored as the signature of the load.
        return new GlideOptions().signature(signature);
    }

    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        // The multiplier is passed to sizeMultiplier unchanged.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    public static GlideOptions timeoutOf(int timeoutMs) {
        // Stored through timeout as the HttpGlideUrlLoader timeout option.
        return new GlideOptions().timeout(timeoutMs);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#centerCrop()
     */
    @Override
    public GlideOptions centerCrop() {
        // The overrides of this shape only call the base method and narrow its return type so that
        // chains keep the GlideOptions type.
        return (GlideOptions) super.centerCrop();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#centerInside()
     */
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#circleCrop()
     */
    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#decode(java.lang.Class)
     */
    @Override
    public GlideOptions decode(java.lang.Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#disallowHardwareConfig()
     */
    @Override
    public GlideOptions disallowHardwareConfig() {
        // Writes the Downsampler flag through this class's own set instead of calling super, so
        // the value returned is already a GlideOptions. False turns off hardware bitmap
        // configuration for decoding.
        return (GlideOptions) set(
                com.bumptech.glide.load.resource.bitmap.Downsampler.ALLOW_HARDWARE_CONFIG,
                false);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#diskCacheStrategy(
     *com.bumptech.glide.load.engine.DiskCacheStrategy)
     */
    @Override
    public GlideOptions diskCacheStrategy(
            com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#dontAnimate()
     */
    @Override
    public GlideOptions dontAnimate() {
        // This method sets only the GIF decoder's DISABLE_ANIMATION option to true, through set.
        return (GlideOptions) set(
                com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION,
                true);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#dontTransform()
     */
    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#downsample(
     *com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
     */
    @Override
    public GlideOptions downsample(
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#encodeFormat(android.graphics.Bitmap.CompressFormat)
     */
    @Override
    public GlideOptions encodeFormat(
            android.graphics.Bitmap.CompressFormat format) {
        // A null format fails in checkNotNull with the given message before set runs, so this
        // option is never stored as null.
        return (GlideOptions) set(
                com.bumptech.glide.load.resource.bitmap.BitmapEncoder.COMPRESSION_FORMAT,
                com.bumptech.glide.util.Preconditions.checkNotNull(format, "Argument must not be null"));
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#encodeQuality(int)
     */
    @Override
    public GlideOptions encodeQuality(int quality) {
        // The int is stored exactly as given. This method checks no range.
        return (GlideOptions) set(
                com.bumptech.glide.load.resource.bitmap.BitmapEncoder.COMPRESSION_QUALITY,
                quality);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#error(android.graphics.drawable.Drawable)
     */
    @Override
    public GlideOptions error(
            android.graphics.drawable.Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#error(int)
     */
    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#fallback(android.graphics.drawable.Drawable)
     */
    @Override
    public GlideOptions fallback(
            android.graphics.drawable.Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#fallback(int)
     */
    @Override
    public GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#fitCenter()
     */
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#format(com.bumptech.glide.load.DecodeFormat)
     */
    @Override
    public GlideOptions format(
            com.bumptech.glide.load.DecodeFormat format) {
        // One format feeds two options, the Downsampler's for bitmaps and the GIF decoder's.
        // checkNotNull runs as an argument of the first set, so a null format throws before either
        // option is written, and the second set can only be reached after the check has passed.
        return (GlideOptions) set(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT,
                com.bumptech.glide.util.Preconditions.checkNotNull(format))
                .set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#frame(long)
     */
    @Override
    public GlideOptions frame(long frameTimeMicros) {
        // Stores the frame time that VideoDecoder uses to choose which frame of a video source to
        // decode.
        return (GlideOptions) set(
                com.bumptech.glide.load.resource.bitmap.VideoDecoder.TARGET_FRAME,
                frameTimeMicros);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#lock()
     */
    @Override
    public GlideOptions lock() {
        // After lock the base class refuses further changes. autoClone, below, differs in that a
        // change produces a modified copy instead.
        return (GlideOptions) super.lock();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#optionalCenterCrop()
     */
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#optionalCenterInside()
     */
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#optionalCircleCrop()
     */
    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#optionalFitCenter()
     */
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#optionalTransform(
     *com.bumptech.glide.load.Transformation)
     */
    @Override
    public GlideOptions optionalTransform(
            com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#optionalTransform(java.lang.Class,
     *com.bumptech.glide.load.Transformation)
     */
    @Override
    public <T> GlideOptions optionalTransform(
            java.lang.Class<T> resourceClass,
            com.bumptech.glide.load.Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#override(int)
     */
    @Override
    public GlideOptions override(int size) {
        // Sends the single size to the two-argument form as both width and height, so only one
        // override calls the base method. For example, override(64) becomes override(64, 64).
        return override(size, size);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#override(int, int)
     */
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#placeholder(
     *android.graphics.drawable.Drawable)
     */
    @Override
    public GlideOptions placeholder(
            android.graphics.drawable.Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#placeholder(int)
     */
    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#priority(com.bumptech.glide.Priority)
     */
    @Override
    public GlideOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#set(com.bumptech.glide.load.Option, java.lang.Object)
     */
    @Override
    public <Y> GlideOptions set(
            com.bumptech.glide.load.Option<Y> option,
            Y value) {
        // Every direct option write in this class goes through this override. Its narrowed return
        // type is what lets format chain a second set call.
        return (GlideOptions) super.set(option, value);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#signature(com.bumptech.glide.load.Key)
     */
    @Override
    public GlideOptions signature(com.bumptech.glide.load.Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#sizeMultiplier(float)
     */
    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#skipMemoryCache(boolean)
     */
    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#theme(android.content.res.Resources.Theme)
     */
    @Override
    public GlideOptions theme(
            android.content.res.Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#timeout(int)
     */
    @Override
    public GlideOptions timeout(int timeoutMs) {
        // The value goes into HttpGlideUrlLoader.TIMEOUT, so it applies to loads fetched through
        // that HTTP loader, in milliseconds following the parameter name.
        return (GlideOptions) set(com.bumptech.glide.load.model.stream
                .HttpGlideUrlLoader.TIMEOUT, timeoutMs);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#transform(
     *com.bumptech.glide.load.Transformation)
     */
    @Override
    public GlideOptions transform(
            com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#transform(java.lang.Class,
     *com.bumptech.glide.load.Transformation)
     */
    @Override
    public <T> GlideOptions transform(
            java.lang.Class<T> resourceClass,
            com.bumptech.glide.load.Transformation<T> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#transform(
     *com.bumptech.glide.load.Transformation[])
     */
    @Override
    @SafeVarargs
    public final GlideOptions transform(
            com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... transformations) {
        // Several transformations are combined, a single one is applied as is, none leaves the options unchanged
        return (GlideOptions) super.transform(transformations);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#transforms(
     *com.bumptech.glide.load.Transformation[])
     */
    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(
            com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... transformations) {
        // Narrows the return type of the deprecated base method and passes the array through
        // unchanged.
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#useAnimationPool(boolean)
     */
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#useUnlimitedSourceGeneratorsPool(boolean)
     */
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#autoClone()
     */
    @Override
    public GlideOptions autoClone() {
        // The cached factories above call this as their last step. From then on, any change made
        // on the instance returns a modified copy.
        return (GlideOptions) super.autoClone();
    }

    /**
     * @see com.bumptech.glide.request.BaseRequestOptions#apply(
     *com.bumptech.glide.request.BaseRequestOptions)
     */
    @Override
    public GlideOptions apply(
            com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into this one. The argument may be any BaseRequestOptions, not
        // only a GlideOptions.
        return (GlideOptions) super.apply(options);
    }

    /**
     * @see com.bumptech.glide.request.RequestOptions#clone()
     */
    @Override
    public GlideOptions clone() {
        // Because a clone keeps the runtime class, this cast and the copies that autoClone makes
        // are all GlideOptions.
        return (GlideOptions) super.clone();
    }
}
