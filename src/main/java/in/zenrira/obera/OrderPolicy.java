/*
 * Shows the order-policy text in a WebView: FuncUtils supplies the raw content, wraps it as an
 * HTML page, and the page is loaded as a UTF-8 data string with JavaScript enabled.
 */
package in.zenrira.obera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.FuncUtils;

@SuppressLint("SetJavaScriptEnabled")
public class OrderPolicy extends Fragment {

	View parentview;

	FuncUtils funutil;
	Context context;
	AQuery aq;
	WebView webcontent;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reuses the contact layout, which provides the webView1 WebView this screen writes into.
		parentview = inflater.inflate(R.layout.contact, container, false);
		InitView();
		return parentview;
	}
	/**
	 * Runs from onCreateView after inflation, so parentview is set and getActivity() is attached.
	 */
	private void InitView() {
		context = getActivity();
		webcontent = (WebView) parentview.findViewById(R.id.webView1);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		String content =funutil.getOrderPolicyContent();
		String webdata=funutil.getHtmlData(content);
		webcontent.getSettings().setJavaScriptEnabled(true);
		// loadData takes the page itself rather than a URL, so no network request is made for the
		// markup.
		webcontent.loadData(webdata, "text/html",
				"utf-8");
	
	}

}
