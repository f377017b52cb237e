/*
 * Requests Facebook native ads and shows them in a caller's RelativeLayout in three ways: a
 * templated native banner of height 100, a templated native ad of height 300, or a custom layout
 * bound field by field in inflateNativeAd. Each loader empties the container, registers the test
 * device, builds its own ad and listener, and starts the request. The visible views change only
 * inside the SDK callbacks. An optional shimmer view is hidden when an ad arrives and shown again
 * when the load fails. Two of the loaders also pass failures to a retry listener.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.listener.NativeRetryListener;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAd {
    private static String logTag = "FbNative";
    /**
     * Set by each inflateNativeAd call; being static, it is shared across all callers and refers
     * to the layout bound most recently.
     */
    public static NativeAdLayout adLayout;
    /**
     * Also replaced on each bind; it is the view passed to registerViewForInteraction as the media
     * slot.
     */
    public static MediaView mediaView;

    /**
     * Renders a native banner with the SDK's HEIGHT_100 template, so no layout file is needed; the
     * container and shimmer are changed only from the callbacks below.
     */
    public static void loadNativeBanner(final Context context,
                                        String id,
                                        final RelativeLayout adContainer,
                                        final View shimmerView,
                                        final NativeRetryListener retryListener) {
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        AdSettings.addTestDevice(AppConfig.remoteId);
        // The listener captures this effectively final local and renders from it in onAdLoaded.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, id);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                adContainer.setVisibility(View.GONE);
                // On failure the container collapses and the shimmer, if given, returns as the
                // visible placeholder.
                if (shimmerView != null) {
                    shimmerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Swaps placeholder for ad: hide the shimmer, show the container, then add the
                // rendered view; the container was emptied before the request, so the new view is
                // its only child.
                if (shimmerView != null) {
                    shimmerView.setVisibility(View.GONE);
                }
                adContainer.setVisibility(View.VISIBLE);
                // render builds a complete view from the loaded ad's assets; the Type constant
                // fixes the template height.
                View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                adContainer.addView(adView);
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Follows the same flow as loadNativeBanner, but with a full NativeAd, the HEIGHT_300 template
     * and no shimmer; failures are logged and forwarded to retryListener when one is given.
     */
    public static void loadNativeAd(final Context context, String id,
                                    final RelativeLayout adContainer,
                                    final NativeRetryListener retryListener) {

        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        AdSettings.addTestDevice(AppConfig.remoteId);

        final NativeAd nativeAd = new NativeAd(context, id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            // Clicks are reported to AppMetrica as the event Native_ad; impressions and media
            // downloads are not reported.
            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                YandexMetrica.reportEvent("Native_ad");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(logTag, "onError: " + adError.getErrorMessage());
                // The slot is hidden whether or not a listener is given, so it takes no space
                // after a failure; a later successful load makes it visible again.
                adContainer.setVisibility(View.GONE);
                if (retryListener != null)
                    retryListener.onRetry();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Visibility is restored first because an earlier failure may have left the
                // container GONE.
                adContainer.setVisibility(View.VISIBLE);
                View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                adContainer.addView(adView);

            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Pairs a shimmer placeholder, as in loadNativeBanner, with the retry callback, as in
     * loadNativeAd, but binds the ad into layout_facebook_native through inflateNativeAd instead
     * of a template.
     */
    public static void loadNativeAdWithPlaceholder(final Context context,
                                                   String id,
                                                   final RelativeLayout adContainer,
                                                   final View shimmerView,
                                                   final NativeRetryListener retryListener) {
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        AdSettings.addTestDevice(AppConfig.remoteId);

        final NativeAd nativeAd = new NativeAd(context, id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                YandexMetrica.reportEvent("Native_ad");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                adContainer.setVisibility(View.GONE);
                // The retry callback runs first, and then the shimmer, if given, returns as the
                // placeholder; no error text is logged on this path.
                if (retryListener != null)
                    retryListener.onRetry();

                if (shimmerView != null) {
                    shimmerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (shimmerView != null) {
                    shimmerView.setVisibility(View.GONE);
                }
                adContainer.setVisibility(View.VISIBLE);
                if (adContainer != null) {
                    // adShimmer is passed as null because the shimmer was already hidden above;
                    // inflateNativeAd replaces the container's children and shows it again.
                    inflateNativeAd(context, nativeAd, adContainer, null, R.layout.layout_facebook_native);
                }
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


    /**
     * Binds a loaded NativeAd into the layout layoutRes, which must contain every id looked up
     * below, or one of the calls on the returned views fails.
     */
    public static void inflateNativeAd(Context context, NativeAd nativeAd, RelativeLayout adNativeContainer, View adShimmer, int layoutRes) {
        // Clears any earlier view registration for this ad, so binding the same NativeAd again
        // does not leave it attached to old views.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the XML root's layout attributes are not applied; the
        // view's layout params come from addView below.
        View view = inflater.inflate(layoutRes, null);

        adLayout = view.findViewById(R.id.layout_native_fb);
        // The container is shown and emptied here as well, so a direct call works even after a
        // failed load left it GONE.
        adNativeContainer.setVisibility(View.VISIBLE);
        adNativeContainer.removeAllViews();
        // layout_native_fb must be the root of layoutRes, because addView throws if the view
        // already has a parent.
        adNativeContainer.addView(adLayout);
        if (adShimmer != null) {
            adShimmer.setVisibility(View.GONE);
        }
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.text_ad_choices_container);
        // The AdChoices control is tied to this ad and layout; clearing its container before
        // adding keeps a single copy across repeated binds.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        MediaView nativeAdIcon = adLayout.findViewById(R.id.image_native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.text_native_ad_title);
        mediaView = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.text_native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.text_native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.text_native_ad_sponsored_label);
        TextView nativeAdCallToAction = adLayout.findViewById(R.id.button_action);

        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action; its text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action respond to clicks; the layout, media view and icon
        // are passed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adLayout,
                mediaView,
                nativeAdIcon,
                clickableViews);
    }
}
