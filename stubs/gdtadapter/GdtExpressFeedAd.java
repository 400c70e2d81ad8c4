/*
 * Stand-in for the GDT adapter's express feed ad.
 */
package gdtadapter;

public class GdtExpressFeedAd extends GdtExpressAd {
}
