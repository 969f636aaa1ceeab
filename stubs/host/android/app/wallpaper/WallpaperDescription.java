/*
 * Robolectric host stand-in (runs and tests only): Robolectric's WallpaperManager shadow names
 * this Android 16 type, which the Android 15 framework jar it runs on lacks; it is never
 * created here.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
