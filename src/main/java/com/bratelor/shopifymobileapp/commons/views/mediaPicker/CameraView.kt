/*
 * start stores the Builder in the static pendingBuilder and launches this activity. initScreen
 * picks it up, builds the grid and the Done button in code, and fills media from one MediaStore
 * query, mixing day-header strings with GalleryData rows. Taps look rows up in media by adapter
 * position, so the adapter must list media in the same order. deliver gathers the selected rows by
 * type, passes them on and clears pendingBuilder.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.HeaderItemDecoration
import com.bratelor.shopifymobileapp.databinding.MediaActivityCameraViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The media picker that Builder opens: the device's images and videos (as the options allow), newest
 * first under a header per day; tapping a tile selects it up to the counts of the options, and Done
 * hands the selection to the options' SelectedMedia.
 */
class CameraView : BaseActivity<MediaActivityCameraViewBinding>(R.layout.media_activity_camera_view), ClickCall {

    private val media = ArrayList<Any>()
    private lateinit var adapter: MediaAdapter
    private lateinit var options: Builder

    override fun initScreen(bundle: Bundle?) {
        // The options only arrive through start; if the activity opens any other way, or the
        // static is empty after the process restarts, it closes at once.
        options = pendingBuilder ?: return finish()
        // Square tiles from the screen width split over the columns, e.g. 1080 px over 4 columns
        // would give 270 px.
        val size = resources.displayMetrics.widthPixels / MediaAdapter.SPAN_COUNT
        adapter = MediaAdapter(FrameLayout.LayoutParams(size, size))
        adapter.setClick(this)
        val list = RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@CameraView, MediaAdapter.SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A day header takes the whole row so each day starts on a new row; every
                    // media tile takes one column.
                    override fun getSpanSize(position: Int) =
                        if (this@CameraView.adapter.isHeader(position)) MediaAdapter.SPAN_COUNT else 1
                }
            }
            adapter = this@CameraView.adapter
            addItemDecoration(HeaderItemDecoration(this@CameraView.adapter))
        }
        val done = Button(this).apply {
            text = getString(android.R.string.ok)
            setOnClickListener { deliver() }
        }
        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        val root = binding.root as ViewGroup
        // The root is stretched to full height so the list, weighted 1, fills everything above the
        // Done button.
        root.layoutParams = root.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        root.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        loadMedia()
        adapter.setData(media)
    }

    private fun loadMedia() {
        // onlyVideo wins over imageVideo; with neither set, only images are listed.
        val types = when {
            options.onlyVideo -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            options.imageVideo -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            else -> listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE, MediaStore.Video.VideoColumns.DURATION
        )
        // One placeholder per type, e.g. images and videos give media_type=? OR media_type=? with
        // the two type numbers as arguments.
        val selection = types.joinToString(" OR ") { "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?" }
        val format = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
        var header: String? = null
        contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection,
            types.map { it.toString() }.toTypedArray(), "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by index, so these reads must follow the order of projection.
                val item = GalleryData()
                item.setId(cursor.getInt(0))
                item.mediaType = cursor.getInt(1)
                item.setImage(item.mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                item.dateAdded = cursor.getLong(2)
                item.size = cursor.getLong(3)
                item.title = cursor.getString(4)
                item.duration = cursor.getInt(5)
                val base = if (item.isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                item.uri = ContentUris.withAppendedId(base, item.getId().toLong())
                item.photoUri = item.uri.toString()
                // DATE_ADDED is in seconds, hence the times 1000. Since rows come newest first,
                // each day's rows are consecutive, so a changed day string is enough to start a
                // new section.
                val day = format.format(Date(item.dateAdded * 1000))
                if (day != header) {
                    header = day
                    media.add(day)
                }
                media.add(item)
            }
        }
    }

    private fun selected(image: Boolean) = media.filterIsInstance<GalleryData>().filter { it.selected && it.isImage == image }

    override fun click(view: View, position: Int) {
        // Header rows can't be selected; a tap on a selected tile unselects it instead.
        val item = media[position] as? GalleryData ?: return
        if (item.selected) return clickunCheck(view, position)
        // A video must fit under videoCount and the duration limit, which is given in seconds
        // against a duration in ms (a limit of 30 admits up to 30000 ms). When videoSize is above
        // 0, the file must also be within that many MB (10 admits up to 10485760 bytes).
        val allowed = if (item.isImage) {
            selected(true).size < options.imageCount
        } else {
            selected(false).size < options.videoCount &&
                item.duration <= options.videoDurationLimitInSeconds * 1000 &&
                (options.videoSize <= 0 || item.size <= options.videoSize * 1024L * 1024L)
        }
        if (!allowed) {
            Toast.makeText(this, "Selection limit reached", Toast.LENGTH_SHORT).show()
            return
        }
        item.selected = true
        adapter.notifyItemChanged(position)
    }

    override fun onLongClick(view: View, position: Int) = click(view, position)

    override fun clickunCheck(view: View, position: Int) {
        (media[position] as? GalleryData)?.selected = false
        adapter.notifyItemChanged(position)
    }

    private fun deliver() {
        val images = ArrayList(selected(true))
        val videos = ArrayList(selected(false))
        options.selectedMedia?.apply {
            allImages(images)
            allVideos(videos)
            allMedias(ArrayList<GalleryData>(images + videos))
        }
        // Cleared so the static no longer holds these options once the picker closes.
        pendingBuilder = null
        finish()
    }

    override fun onDestroy() {
        // This runs only when the activity is leaving for good and still holds this picker's
        // options. A rotation keeps the options for the new instance, and options set by a newer
        // start are left alone.
        if (isFinishing && ::options.isInitialized && pendingBuilder === options) pendingBuilder = null
        super.onDestroy()
    }

    companion object {
        /**
         * One pending picker at a time; a second start before the first opens replaces it.
         */
        private var pendingBuilder: Builder? = null

        /**
         * Opens the picker for the options of builder.
         */
        fun start(activity: Activity, builder: Builder) {
            pendingBuilder = builder
            activity.startActivity(Intent(activity, CameraView::class.java))
        }
    }
}
