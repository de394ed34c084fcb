/*
 * Shows one FAQ question and its answer on a scrollable screen. BaseActivity supplies the layout
 * from getContentView, and initView looks up the scroll view and text views. configureView reads
 * scrollView, so initView must have run first. The presenter calls showAnswer with a view model.
 * The answer is parsed as HTML, auto-linked, has its HTML anchors put back, and is made tappable.
 * Scrolling marks the toolbar as selected whenever the content is scrolled away from the top.
 */
package com.altevik.android.presentation.ui.module.faq.answer;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;

public class FaqAnswerActivity extends BaseActivity<FaqAnswerContract.Presenter>
        implements FaqAnswerContract.View, NestedScrollView.OnScrollChangeListener {

    private NestedScrollView scrollView;
    private Toolbar toolbar;
    private TextView txtTitle;
    private TextView txtDescription;

    @Override
    public int getContentView() {
        return R.layout.activity_faq_answer;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // scrollView is only assigned in initView; if this ran earlier, the call would fail on a
        // null field.
        scrollView.setOnScrollChangeListener(this);
    }

    @Override
    public void configureToolbar(@NonNull View view) {
        this.toolbar = (Toolbar) view;
        this.toolbar.initDefault(this, null);
    }

    @Override
    public void initView() {
        this.scrollView = findViewById(R.id.nsv_faq_answer);
        this.txtTitle = findViewById(R.id.txt_activity_faq_answer_title);
        this.txtDescription = findViewById(R.id.txt_activity_faq_answer_description);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when content lies above the viewport. At scrollY 0 the
        // toolbar is deselected, and any downward scroll selects it.
        toolbar.setSelected(v.canScrollVertically(-1));
    }

    @Override
    public void showAnswer(FaqAnswerViewModel faqAnswerViewModel) {
        this.txtTitle.setText(faqAnswerViewModel.getQuestion());
        String description = faqAnswerViewModel.getAnswer();
        // A null or empty answer leaves the description view as it was, with no text, links or
        // movement method applied.
        if (!TextUtils.isEmpty(description)) {
            this.txtDescription.setText(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT));
            // Takes a copy of the text with its HTML URL spans, taken before Linkify rewrites the
            // view's spans.
            Spanned htmlLinks = new SpannableString(this.txtDescription.getText());
            Linkify.addLinks(this.txtDescription, Linkify.ALL);
            // Linkify drops the anchors that came from the HTML, so they are added back.
            restoreLinks(htmlLinks);
            // Without LinkMovementMethod the spans would render as links but taps on them would
            // not be handled.
            this.txtDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void restoreLinks(Spanned links) {
        CharSequence text = this.txtDescription.getText();
        // Spans can only be attached to Spannable text; otherwise the HTML anchors are not
        // restored.
        if (!(text instanceof Spannable)) {
            return;
        }
        Spannable spannable = (Spannable) text;
        // The snapshot's offsets still fit because Linkify adds spans without changing characters.
        // Each span keeps its original flags.
        for (URLSpan span : links.getSpans(0, links.length(), URLSpan.class)) {
            spannable.setSpan(span, links.getSpanStart(span), links.getSpanEnd(span), links.getSpanFlags(span));
        }
    }

}
