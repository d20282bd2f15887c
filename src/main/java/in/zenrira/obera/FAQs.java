/*
 * Fragment that shows the FAQ content in the contact layout's WebView. It is built the same way as
 * Contact but reads from getFaqsContent.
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
public class FAQs extends Fragment {
	View parentview;
	WebView webcontent;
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

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void InitView() {
		context = getActivity();
		webcontent = (WebView) parentview.findViewById(R.id.webView1);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		String content = funutil.getFaqsContent();
		// The raw content goes through getHtmlData and is then loaded as a UTF-8 text/html string,
		// not fetched from a URL.
		String webdata = funutil.getHtmlData(content);
		webcontent.getSettings().setJavaScriptEnabled(true);
		webcontent.loadData(webdata, "text/html", "utf-8"); // loading WebView
															// Content
	}
}
