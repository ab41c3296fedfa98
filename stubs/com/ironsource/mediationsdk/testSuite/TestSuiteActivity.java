// Stand-in for IronSource's integration test-suite screen: a container that swaps a placeholder
// view (b) for the suite's web view (c). Nothing here loads the suite.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {
    public RelativeLayout mContainer;
    public WebViewWrapper mWebViewWrapper;

    public static RelativeLayout.LayoutParams a() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static class WebViewWrapper {
        public View b;
        public View c;

        public void a() {
        }
    }
}
