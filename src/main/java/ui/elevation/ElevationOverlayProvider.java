package ui.elevation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Calculates overlay colors for surfaces.
 *
 * <p>The overlay color from the theme is drawn translucently on top of a surface color. The alpha
 * of the overlay grows with the elevation of the surface.
 */
public class ElevationOverlayProvider {

  /**
   * The fraction is (4.5 * ln(1 + dp) + 2) / 100. For example, 4dp gives (4.5 * 1.609 + 2) / 100 ≈
   * 0.092.
   */
  private static final float LOG_SCALE = 4.5f;
  private static final float LOG_OFFSET = 2f;
  /**
   * Rounds to 5, the fixed alpha out of 255 at which the accent color is layered.
   */
  private static final int ACCENT_ALPHA_SHIFT = (int) Math.round(5.1);

  private final boolean enabled;
  private final int overlayColor;
  private final int accentColor;
  private final int surfaceColor;
  private final float displayDensity;

  public ElevationOverlayProvider(@NonNull Context context) {
    // Unresolved attributes fall back to false or 0. A theme without elevationOverlayEnabled never
    // gets overlays, and an unset accent color is skipped.
    this(
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
        MaterialColors.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlayProvider(
      boolean enabled,
      @ColorInt int overlayColor,
      @ColorInt int accentColor,
      @ColorInt int surfaceColor,
      float displayDensity) {
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentColor = accentColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

  /**
   * Returns {@code true} if overlays are enabled for this theme, {@code false} otherwise.
   */
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Returns the {@code colorSurface} color from the theme used to create this provider.
   */
  @ColorInt
  public int getSurfaceColor() {
    return surfaceColor;
  }

  /**
   * Returns the {@code elevationOverlayColor} color from the theme.
   */
  @ColorInt
  public int getOverlayColor() {
    return overlayColor;
  }

  /**
   * Composites the overlay for the given {@code elevation} onto {@code backgroundColor} by {@link
   * #compositeOverlay(int, float)}.
   *
   * <p>If {@code elevationOverlayEnabled} is {@code false}, or {@code backgroundColor} made fully
   * opaque is not the theme surface color, then {@code backgroundColor} is returned unchanged.
   *
   * @see #compositeOverlayWithThemeSurfaceColorIfNeeded(float)
   */
  @ColorInt
  public int compositeOverlayIfNeeded(@ColorInt int backgroundColor, float elevation) {
    // Only the theme surface color gets an overlay. Any other background passes through unchanged.
    if (!enabled || !isOpaqueSurfaceColor(backgroundColor)) {
      return backgroundColor;
    }

    return compositeOverlay(backgroundColor, elevation);
  }

  /** See {@link #compositeOverlayIfNeeded(int, float)} */
  @ColorInt
  public int compositeOverlayIfNeeded(
      @ColorInt int backgroundColor, float elevation, @NonNull View view) {
    // The absolute elevation of the view's parents is added to the given elevation before the
    // fraction is computed.
    return compositeOverlayIfNeeded(backgroundColor, elevation + getViewElevation(view));
  }

  /** Returns true if the given color, made fully opaque, is the theme surface color. */
  private boolean isOpaqueSurfaceColor(@ColorInt int backgroundColor) {
    // The alpha of backgroundColor is ignored here, so a translucent surface still matches. The
    // alpha of surfaceColor is not stripped.
    return ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor;
  }

  /** Composites the overlay onto the theme surface color if needed. */
  @ColorInt
  public int compositeOverlayWithThemeSurfaceColorIfNeeded(float elevation) {
    return compositeOverlayIfNeeded(surfaceColor, elevation);
  }

  /** See {@link #compositeOverlayWithThemeSurfaceColorIfNeeded(float)} */
  @ColorInt
  public int compositeOverlayWithThemeSurfaceColorIfNeeded(float elevation, @NonNull View view) {
    return compositeOverlayWithThemeSurfaceColorIfNeeded(elevation + getViewElevation(view));
  }

  /**
   * Returns a version of {@code backgroundColor} composited with an {@link #getOverlayColor() overlay
   * color} with an alpha based on the given {@code elevation}. When there is an overlay, the accent
   * color is layered on top as well. The result keeps the alpha of {@code backgroundColor}.
   */
  @ColorInt
  public int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
    float overlayAlphaFraction = calculateOverlayFraction(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);
    // Layering is done on the opaque background and the original alpha is restored at the end, so
    // the result keeps the input's transparency.
    int compositeBackgroundColor =
        MaterialColors.layer(
            ColorUtils.setAlphaComponent(backgroundColor, 255), overlayColor, overlayAlphaFraction);
    // A fraction of 0, from zero or negative elevation or a density that is not positive, leaves
    // the accent off, as does a transparent accent.
    if (overlayAlphaFraction > 0.0f && accentColor != Color.TRANSPARENT) {
      compositeBackgroundColor =
          MaterialColors.layer(
              compositeBackgroundColor,
              ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA_SHIFT));
    }
    return ColorUtils.setAlphaComponent(compositeBackgroundColor, backgroundAlpha);
  }

  /**
   * See {@link #compositeOverlay(int, float)}
   *
   * <p>This method adds the elevation of the parents of the given {@link View}
   * when calculating the final overlay color.
   */
  @ColorInt
  public int compositeOverlay(
      @ColorInt int backgroundColor, float elevation, @NonNull View view) {
    return compositeOverlay(backgroundColor, elevation + getViewElevation(view));
  }

  /**
   * Returns the overlay alpha fraction for the given {@code elevation}.
   *
   * @param elevation elevation of the surface
   * @return The alpha value between {@code 0.0f} and {@code 1.0f}
   */
  public float calculateOverlayFraction(float elevation) {
    // Zero or negative elevation, or a density that is not positive, yields no overlay and avoids
    // dividing by zero.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }

    // Calculate the fraction from elevation. Limit at 1 in case the elevation is out of bounds.
    float fractionUnbounded = (LOG_SCALE * (float) Math.log1p(elevation / displayDensity) + LOG_OFFSET) / 100;
    // Elevation is divided by density, so it is taken as pixels and scaled to dp. Growth is
    // logarithmic, so only enormous or infinite elevations reach the cap.
    return Math.min(fractionUnbounded, 1f);
  }

  /**
   * Returns the absolute elevation of the parents of the given {@link View}.
   */
  public float getViewElevation(@NonNull View view) {
    return ViewUtils.getParentAbsoluteElevation(view);
  }

  /**
   * Returns the overlay alpha for the given {@code elevation}.
   *
   * @param elevation elevation of the surface
   * @return the alpha value between {@code 0} and {@code 255}
   */
  public int calculateOverlayAlpha(float elevation) {
    float alphaFraction = calculateOverlayFraction(elevation);
    // For example, a fraction of 0.0924 gives round(23.57) = 24.
    return Math.round(alphaFraction * 255);
  }
}
