/*
 * Shows a web page in a WebView, taking the address from the "url" extra of the launching intent
 * and showing a spinning progress indicator until the page finishes loading. onCreate reads the
 * address and, on API 24 and up, records the application's first locale. It then inflates the
 * layout, binds the WebView through ButterKnife and calls initView, which configures the view,
 * attaches a client that hides the indicator, starts the load and shows the indicator. Pause and
 * resume are passed on to the WebView. fixLocale restores the recorded locale on the activity and
 * application resources when either has changed.
 */
package com.solbetec.appointments.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Locale;

public class WebActivity extends AppCompatActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Stays null below API 24, and fixLocale then changes nothing.
     */
    private Locale mBackedUpLocale = null;
    private KProgressHUD hud;
    String mRequestId;String mCivilId;
    /**
     * Filled in onCreate from the "url" extra, and initView loads whatever it holds.
     */
    String url = "";
    /**
     * The returned intent carries no "url" extra, while onCreate reads the address from that
     * extra, so a caller adds it before starting the activity.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, WebActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView runs, because initView passes this value to loadUrl.
        url = getIntent().getStringExtra("url");

        // getLocales exists only from API 24, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBackedUpLocale = getApplicationContext().getResources().getConfiguration().getLocales().get(0);
        }
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView because it looks up views in the inflated layout, and
        // initView must follow binding because it uses mWebView.
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        // The indicator is created here and later used by the page client and by onDestroy, so
        // those depend on initView having run.
        hud = KProgressHUD.create(WebActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);


        mWebView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.setBackgroundColor(Color.TRANSPARENT);
            }
        });
        // Together these two settings lay the page out at its own viewport width and then zoom out
        // so the whole width fits the screen.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on through the built-in controls, but their on-screen buttons are
        // hidden.
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.requestFocus();
        // Passing true also deletes the disk cache files, so each opening fetches the page again.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The indicator shown right after loadUrl is hidden here once a page finishes loading.
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                hud.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link and redirect itself instead of
                // handing it to another app.
                return false;
            }
        });

        // Loading is asynchronous, so the indicator shown next appears before onPageFinished can
        // hide it.
        mWebView.loadUrl(url);
        hud.show();

    }

    /**
     * The value "ar", compared without regard to case, selects Arabic and any other value selects
     * English. The choice becomes the JVM default locale and is applied to the base context's
     * resources. A null argument throws NullPointerException.
     */
    private void chooseLang(String langu) {
        if (langu.equalsIgnoreCase("ar")) {
            Locale locale = new Locale("ar");
            Locale.setDefault(locale);
            // A fresh Configuration carries only the chosen locale and is applied with the current
            // display metrics.
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(
                    config,
                    getBaseContext().getResources().getDisplayMetrics());


        } else {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(
                    config,
                    getBaseContext().getResources().getDisplayMetrics());


        }
    }

    @Override
    protected void onStop() {
        super.onStop();


    }
    /**
     * The activity resources and the application resources are checked one after the other.
     * Whichever has a first locale that differs from the one recorded in onCreate gets an updated
     * configuration. Nothing happens below API 24 or when no locale was recorded.
     */
    public void fixLocale()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();

            if (mBackedUpLocale != null && !configuration.getLocales().get(0).equals(mBackedUpLocale)) {
                Locale.setDefault(mBackedUpLocale);

                // A copy is edited so that the configuration object held by the resources is not
                // changed in place.
                configuration = new Configuration(configuration);
                // Only the language and country are carried over, so any variant or script of the
                // recorded locale is dropped.
                configuration.setLocale(new Locale(mBackedUpLocale.getLanguage(), mBackedUpLocale.getCountry()));
                resources.updateConfiguration(configuration, null);
            }

            // The application resources keep their own configuration, so they are compared and
            // updated separately from the activity's.
            resources = getApplicationContext().getResources();
            configuration = resources.getConfiguration();

            if (mBackedUpLocale != null && !configuration.getLocales().get(0).equals(mBackedUpLocale)) {
                Locale.setDefault(mBackedUpLocale);

                configuration = new Configuration(configuration);
                configuration.setLocale(new Locale(mBackedUpLocale.getLanguage(), mBackedUpLocale.getCountry()));
                resources.updateConfiguration(configuration, null);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView pauses while the activity is in the background, and onResume starts it
        // again.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The indicator is dismissed before super.onDestroy so it is not left attached to a window
        // that is being destroyed.
        hud.dismiss();
        super.onDestroy();
    }
}
