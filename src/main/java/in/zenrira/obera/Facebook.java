/*
 * Fragment that opens the URL stored as the FB content in the contact layout's WebView and shows a
 * progress bar until the page finishes. Links followed inside the page load in the same WebView
 * instead of leaving the app.
 */
package in.zenrira.obera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.androidquery.AQuery;

import in.zenrira.func_utils.FuncUtils;

@SuppressLint("SetJavaScriptEnabled")
public class Facebook extends Fragment {
	View parentview;
	WebView web; 
	AQuery aq;
	FuncUtils funutil;
	Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.contact, container, false);
		InitView();
		return parentview;
	}

	private void InitView() {
		context = getActivity();
		web = (WebView) parentview.findViewById(R.id.webView1);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		// Every space is removed from the stored value before it is used as a URL, so "a b"
		// becomes "ab".
		String content = funutil.getFBContent().replace(" ", "");
		final ProgressBar Pbar;
		Pbar = (ProgressBar)parentview.findViewById(R.id.progressBar1);
		Pbar.setVisibility(View.VISIBLE);
		web.getSettings().setJavaScriptEnabled(true);
		web.loadUrl(content);
		web.getSettings().setBuiltInZoomControls(true);
		web.setWebViewClient(new WebViewClient() {
			 @Override
			 public void onPageStarted(WebView view, String url, Bitmap favicon) {
			  super.onPageStarted(view, url, favicon);
			 }

			 @Override
			 public boolean shouldOverrideUrlLoading(WebView view, String url) {
			  view.loadUrl(url);
			  return true;
			 }

			 @Override
			 public void onPageFinished(WebView view, String url)
			 {
			  super.onPageFinished(view, url);
			  // Pbar is final so that this anonymous client can hide it when any page finishes
			  // loading.
			  Pbar.setVisibility(View.GONE);
			} 
			});

	}
}
