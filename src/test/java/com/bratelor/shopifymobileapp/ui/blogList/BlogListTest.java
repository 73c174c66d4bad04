/*
 * Checks that blog content reaches the HTML screen, both by navigating from the drawer through a
 * blog's article list and by opening that screen directly with article or page extras. showsHtml
 * polls the WebView's last loadDataWithBaseURL call, so it passes once the fetched HTML loaded
 * there contains the expected text.
 */
package com.bratelor.shopifymobileapp.ui.blogList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity;
import com.bratelor.shopifymobileapp.ui.login.UserSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BlogListTest extends UserSteps {
    private static boolean showsHtml(Activity activity, String text) {
        WebView web = activity.findViewById(R.id.webView);
        // The null check runs on every poll, because nothing has been loaded until the fetch
        // returns; if it never does, waitFor gives up and false is returned.
        return waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
    }

    @Test
    public void theDrawersBlogListsItsArticlesAndOpensOne() {
        Activity login = startApp();
        // A guest session is enough to reach the drawer and the blog.
        login.findViewById(R.id.tv_guest).performClick();
        Activity dashboard = next(login);
        clickRow(dashboard.findViewById(R.id.rvDrawer), "News");
        Activity blog = next(dashboard);
        assertEquals(BlogListActivity.class, blog.getClass());

        clickRow(blog.findViewById(R.id.rv_blog_list), "Our new hoodie collection");
        // The list shows more than the tapped article; this is checked on the blog screen before
        // moving on to the article.
        assertTrue(texts(blog).contains("How we source our cotton"));
        Activity article = next(blog);
        assertEquals(BodyHtmlDescriptionActivity.class, article.getClass());
        assertTrue(showsHtml(article, "Warm, soft and made to last"));
    }

    @Test
    public void anArticleLinkAndAPageFetchTheirHtml() {
        startApp();
        // The "from" extra decides which ids the screen reads: blogId with articleId for an
        // article, pageId for a page.
        Intent link = new Intent(context, BodyHtmlDescriptionActivity.class).putExtra("from", "article").putExtra("blogId", "2001").putExtra("articleId", "2102");
        assertTrue(showsHtml(Robolectric.buildActivity(BodyHtmlDescriptionActivity.class, link).setup().get(), "organic and traceable"));
        Intent page = new Intent(context, BodyHtmlDescriptionActivity.class).putExtra("from", "page").putExtra("pageId", "2202");
        assertTrue(showsHtml(Robolectric.buildActivity(BodyHtmlDescriptionActivity.class, page).setup().get(), "Within 2 business days"));
    }
}
