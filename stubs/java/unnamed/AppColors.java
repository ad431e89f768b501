// Stand-in for Material3's ColorScheme as AppUtils reads it (the banner colours and the names
// FlowUtils.colors gives); see ColorPalette.
package unnamed;

public final class AppColors extends ColorPalette {
    public final long mutedText = onSurfaceVariant;
    public final long bannerBackground = errorContainer;
    public final long bannerContent = onErrorContainer;

    AppColors() {
    }
}
