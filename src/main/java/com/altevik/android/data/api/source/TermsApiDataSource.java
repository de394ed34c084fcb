/*
 * Loads the terms by fetching and parsing an HTML page with Jsoup inside an RxJava Single. Each
 * child of the rules container becomes one TermEntity carrying its index, link text and inner
 * HTML.
 */
package com.altevik.android.data.api.source;

import com.altevik.android.data.entity.TermEntity;

import io.reactivex.Single;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TermsApiDataSource {

    @Inject
    TermsApiDataSource() {
    }

    public Single<List<TermEntity>> getTerms() {
        // The page is fetched only when the Single is subscribed, and again on each subscription.
        return Single.create(emitter -> {
            Element rules;
            try {
                // The second argument is the timeout in milliseconds, so a server that does not
                // respond within 5 seconds yields an IOException.
                rules = Jsoup.parse(
                        new URL("https://loyalty.example/rules"),
                        5000);
            } catch (IOException e) {
                // The isDisposed check keeps the error from reaching a subscriber that has already
                // cancelled; return stops any parsing after a failed fetch.
                if (!emitter.isDisposed()) emitter.onError(e);
                return;
            }

            if (!emitter.isDisposed()) {
                List<TermEntity> terms = new ArrayList<>();
                // The page must contain a div.rules-wrap, and each child of it must hold an a
                // element and a div.text. Any exception thrown here inside create reaches the
                // subscriber as an error.
                Elements rulesItems = rules.select("div.rules-wrap").first().children();

                for (int i = 0; i < rulesItems.size(); i++) {
                    Element item = rulesItems.get(i);
                    TermEntity term = new TermEntity();
                    // Position is the zero-based child index, so the third rule gets position 2
                    // and the list keeps page order.
                    term.setPosition(i);
                    term.setTitle(item.select("a").first().text());
                    // html() keeps the markup inside the text block, while the title from text()
                    // is plain text only.
                    term.setText(item.select("div.text").first().html());
                    terms.add(term);
                }

                if (!emitter.isDisposed()) {
                    emitter.onSuccess(terms);
                }
            }
        });
    }

}
