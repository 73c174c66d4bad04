/*
 * Shows the store's recent Instagram posts on the home screen. showInstagram returns without
 * adding anything unless both the integration key and page id are set. Otherwise it adds the
 * section at once and fetches the posts on an IO coroutine. It then either removes the section or
 * posts CarouselBindRunnable to the UI thread with the posts. showPosts picks a horizontal row or
 * a grid, and both route taps to openPost.
 */
package com.bratelor.shopifymobileapp.ui.home.sections

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratelor.shopifymobileapp.commons.extensions.beGone
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.SectionInstaGramBinding
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstaData
import com.bratelor.shopifymobileapp.repository.service.RestClient
import com.bratelor.shopifymobileapp.ui.home.adapters.GridInstagramAdapter
import com.bratelor.shopifymobileapp.ui.home.adapters.SliderInstagramAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * Instagram feed: the store account's latest posts as a grid, or a row for the "slider" pattern;
 * a tap opens the post. Without the Instagram integration or posts the section stays away.
 */
class InstagramSection(
    val context: AppCompatActivity,
    private val inflater: LayoutInflater,
    private val mainView: LinearLayout
) {

    fun showInstagram(data: AppSectionData) {
        val instagram = BaseApplication.integration?.miscellaneous?.instagram
        // Both the key, sent as the token, and the page id are required.
        val token = instagram?.key ?: return
        val userId = instagram.pageId ?: return
        val binding = SectionInstaGramBinding.inflate(inflater)
        mainView.addView(binding.root)
        if (data.title.isNullOrEmpty()) binding.tvTitle.beGone() else binding.tvTitle.text = data.title
        CoroutineScope(IO).launch {
            // Any exception becomes a null response, which the check below treats like an
            // unsuccessful reply.
            val response = runCatching {
                RestClient(context, INSTAGRAM_URL).apiService.getInstaImages(token, userId)
            }.getOrNull()
            val posts = response?.body()?.data
            // A failure, an error status, a null body or an empty data list all remove the section
            // that was already added.
            if (response?.isSuccessful != true || posts.isNullOrEmpty()) {
                context.runOnUiThread { mainView.removeView(binding.root) }
            } else {
                context.runOnUiThread(CarouselBindRunnable(data, binding, this@InstagramSection, posts))
            }
        }
    }

    fun openPost(post: InstaData?) {
        val permalink = post?.permalink ?: return
        // The app package and the permalink are passed to Utils.openOtherApp; a post without a
        // permalink opens nothing.
        Utils.openOtherApp(context, "com.instagram.android", permalink, permalink)
    }

    companion object {
        private const val INSTAGRAM_URL = "https://graph.instagram.com/"

        @JvmStatic
        fun showPosts(data: AppSectionData, binding: SectionInstaGramBinding, section: InstagramSection, posts: ArrayList<InstaData>) {
            val context = section.context
            if (data.listPattern == "slider") {
                binding.rvInstagram.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvInstagram.adapter = SliderInstagramAdapter(context, posts) { section.openPost(it) }
            } else {
                // Any pattern other than "slider" gets a grid with itemsPerRow columns, 3 when
                // unset.
                binding.rvInstagram.layoutManager = GridLayoutManager(context, data.itemsPerRow ?: 3)
                // getOrNull turns a position outside the list into null, which openPost ignores.
                binding.rvInstagram.adapter = GridInstagramAdapter(context, posts, null) { section.openPost(posts.getOrNull(it)) }
            }
        }
    }
}
