/*
 * Walks through the FAQ screens as a signed-out sign-up user, as a signed-in subscriber and
 * through a deep link. It checks the lists, article expansion, ratings and the hand-off to the
 * operator chat. Ratings are confirmed on the backend through rating, and chat hand-offs through
 * the CHAT form's data bundle.
 */
package com.solvarel.dmvno.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.faq.articles.FaqArticlesFragment;
import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

import java.util.Arrays;

/** FAQ categories and search, a category's articles, help for document scanning. */
public class FaqTest extends ScreenTest {

    @Test
    public void signUpHelpTabListsCategoriesAndFindsArticles() {
        signUp("OFFERS", new Bundle());
        tab(R.id.action_faq);

        // allTexts gives one list of texts per category row, so each of the three rows holds only
        // its title.
        assertEquals(Arrays.asList(Arrays.asList("SIM card and number"), Arrays.asList("Balance and payment"), Arrays.asList("Roaming")),
                allTexts(R.id.rvFaqCategories));

        type(R.id.etSearch, "roaming");
        // The screen is given time to run the search before results are read; the categories then
        // hide and exactly one article matches.
        app.settle(4_000, 1_500);

        assertFalse(shown(R.id.rvFaqCategories));
        assertEquals("How do I turn on roaming?", texts(rows(R.id.rvFaqArticles).get(0)).get(0));
        assertEquals(1, rows(R.id.rvFaqArticles).size());

        tap(R.id.btnChatWithOperator);
        assertEquals("CHAT", form());
        // Opened from sign-up, the chat gets IS_ACTIVATION set.
        assertTrue(((ProcessActivity) app.current()).getFormData().getBoolean("IS_ACTIVATION"));
    }

    @Test
    public void personalAreaCategoryShowsItsArticlesToRateAndAsk() {
        personalArea(SUBSCRIBER);
        tab(R.id.action_faq);
        tap(row(R.id.rvFaqCategories, "Balance and payment"));

        // In the personal area a category opens the FAQ form, and an article's body stays hidden
        // until its llItem is tapped.
        assertEquals("FAQ", form());
        View article = row(R.id.rvFaqArticles, "How do I top up the balance?");
        assertFalse(texts(article).contains("Tap Top up on the main screen and pay by bank card."));
        tap(article.findViewById(R.id.llItem));
        assertTrue(texts(article).contains("Tap Top up on the main screen and pay by bank card."));

        tap(article.findViewById(R.id.btnYes));
        assertEquals("Thank you for the feedback", toast());
        // Article 21 is read from category 2, the list that rating looks it up in.
        assertEquals(1, rating(21));

        // The row is found again by title before each further tap, and the chat it opens carries
        // ARTICLE_ID 21 and IS_FAQ.
        tap(row(R.id.rvFaqArticles, "How do I top up the balance?").findViewById(R.id.llItem));
        tap(row(R.id.rvFaqArticles, "How do I top up the balance?").findViewById(R.id.btnChatWithOperator));
        assertEquals("CHAT", form());
        Bundle data = ((ProcessActivity) app.current()).getFormData();
        assertEquals(21, data.getInt("ARTICLE_ID"));
        assertTrue(data.getBoolean("IS_FAQ"));
    }

    @Test
    public void signUpCategoryOpensInPlaceWithoutChat() {
        signUp("OFFERS", new Bundle());
        tab(R.id.action_faq);
        tap(row(R.id.rvFaqCategories, "SIM card and number"));

        // Signed out, the category opens inside SignUpActivity as a FaqArticlesFragment instead of
        // a separate FAQ form.
        assertTrue(app.current() instanceof SignUpActivity);
        assertTrue(app.describe().contains(FaqArticlesFragment.class.getName()));
        View article = row(R.id.rvFaqArticles, "How do I order a SIM card?");
        tap(article.findViewById(R.id.llItem));
        // Signed out, so the operator chat is not offered even for an article that allows it.
        assertEquals(View.GONE, article.findViewById(R.id.btnChatWithOperator).getVisibility());
        tap(article.findViewById(R.id.btnNo));
        // Article 11 is read back from category 1.
        assertEquals(-1, rating(11));
    }

    @Test
    public void supportLinkOpensTheLinkedArticleExpanded() {
        signIn(SUBSCRIBER);
        // The link's id selects the category, so the FAQ form gets ID 3 and the Roaming title. The
        // article's body is already shown without a tap, unlike the category path above.
        app.launch("https://links.example/support?id=3&subid=31");
        app.settle(20_000, 3_000);

        assertEquals(app.describe(), "FAQ", form());
        Bundle data = ((ProcessActivity) app.current()).getFormData();
        assertEquals(3, data.getInt("ID"));
        assertEquals("Roaming", app.current().getIntent().getStringExtra("PROCESS_TITLE"));
        View article = row(R.id.rvFaqArticles, "How do I turn on roaming?");
        assertTrue(texts(article).contains("Connect the Roaming service in Services; rates depend on the country."));
    }

    @Test
    public void documentScanHelpShowsMatchingArticlesToRateAndAsk() {
        signIn(SUBSCRIBER);
        process("DOC_SCAN_HELP", new Bundle());

        // The scan help shows a recommendations title and a single matching article, id 14, read
        // back from category 1.
        assertTrue(shown(R.id.tvRecommendationsTitle));
        View article = row(R.id.rvFaqArticles, "What if the document scan fails?");
        assertEquals(1, rows(R.id.rvFaqArticles).size());
        tap(article.findViewById(R.id.llItem));
        tap(article.findViewById(R.id.btnNo));
        assertEquals(-1, rating(14));

        tap(row(R.id.rvFaqArticles, "What if the document scan fails?").findViewById(R.id.llItem));
        tap(row(R.id.rvFaqArticles, "What if the document scan fails?").findViewById(R.id.btnChatWithOperator));
        assertEquals("CHAT", form());
        assertEquals(14, ((ProcessActivity) app.current()).getFormData().getInt("ARTICLE_ID"));
    }

    @Test
    public void searchShowsNotFoundAndClearingBringsCategoriesBack() {
        signUp("OFFERS", new Bundle());
        tab(R.id.action_faq);

        type(R.id.etSearch, "parachute");
        app.settle(4_000, 1_500);
        // An unmatched search shows llNotFound in place of the article list.
        assertTrue(shown(R.id.llNotFound));
        assertFalse(shown(R.id.rvFaqArticles));

        // Clearing empties the field, hides both the not-found block and the clear button, and
        // brings back all three categories.
        tap(R.id.ivClear);
        assertEquals("", text(R.id.etSearch));
        assertFalse(shown(R.id.llNotFound));
        assertFalse(shown(R.id.ivClear));
        assertEquals(3, rows(R.id.rvFaqCategories).size());
    }

    /** The article's rating sum as the backend's article list gives it. */
    private static int rating(int articleId) {
        // The category is the id divided by ten with integer division, so 21 reads category 2 and
        // 11 or 14 read category 1. That list is then scanned for the matching id.
        for (com.google.gson.JsonElement e : json("mobile", "faq/categories/" + articleId / 10 + "/articles").getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == articleId) return e.getAsJsonObject().get("rating").getAsInt();
        }
        // An id missing from its category fails the test instead of yielding a default rating.
        throw new AssertionError("no article " + articleId);
    }
}
