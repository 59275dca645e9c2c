// Stand-in for NavigationTabBar (devlight.io.library.ntb): the app only declares a field of
// this type.
package devlight.io.library.ntb;

/**
 * Empty here; the library's NavigationTabBar is a View.
 */
public class NavigationTabBar {
}
