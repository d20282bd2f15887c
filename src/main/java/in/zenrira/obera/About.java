/*
 * Fragment that shows the about-us text from FuncUtils as formatted HTML. InitView runs inside
 * onCreateView after inflation, because it looks up the text view in parentview.
 */
package in.zenrira.obera;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;

import in.zenrira.func_utils.FuncUtils;

public class About extends Fragment {
	View parentview;
	TextView txtcontent;
	AQuery aq;
	FuncUtils funutil;
	Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		parentview = inflater.inflate(R.layout.about, container, false);
		InitView();
		return parentview;
	}

	private void InitView() {
		context = getActivity();
		txtcontent = (TextView) parentview.findViewById(R.id.aboutcontent);
		funutil = new FuncUtils(context);
		aq = new AQuery(getActivity());
		String content = funutil.getAboutUsContent();
		// TextUtils.concat keeps the spans that Html.fromHtml produced, so the eight-space indent
		// is added in front without losing formatting.
		txtcontent.setText(TextUtils.concat("        ", Html.fromHtml(content)));
	}
}
