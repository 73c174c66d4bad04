/*
 * Binds a list of articles to RecyclerView rows that each show the article title and report taps
 * to a callback supplied by the owner. onCreateViewHolder inflates item_blog_list into a
 * BindingHolder, and onBindViewHolder sets the title and attaches a click listener. That listener
 * resolves the row's position at click time and goes through onItemClicked and handleItemClick to
 * the callback. The list is stored as passed, and its size drives getItemCount.
 */
package com.bratelor.shopifymobileapp.ui.blogList;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemBlogListBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Article;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BlogListAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemBlogListBinding>> {
   private final Context context;
   /**
    * This is the caller's own list. Changes made to it elsewhere are not announced to the
    * RecyclerView by this class.
    */
   private final ArrayList<Article> mList;
   private final Function1<Article, Unit> onClick;

   public BlogListAdapter(Context context, ArrayList<Article> mList, Function1<? super Article, Unit> onClick) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(mList, "mList");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.context = context;
      this.mList = mList;
      // The cast only narrows the callback's generic type; the same function object is stored.
      this.onClick = (Function1<Article, Unit>) onClick;
   }

   // Falls back to a no-op click handler when bit 4 of the mask is set.
   public BlogListAdapter(Context context, ArrayList<Article> mList, Function1<? super Article, Unit> onClick, int mask, DefaultConstructorMarker marker) {
      this(context, mList, (mask & 4) != 0 ? article -> Unit.INSTANCE : onClick);
   }

   @Override
   public BindingHolder<ItemBlogListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates without attaching to the parent, because RecyclerView adds the row view itself.
      ItemBlogListBinding binding = (ItemBlogListBinding) BindingInflater.inflate(parent, "parent", R.layout.item_blog_list, parent, false, "inflate(inflater, R.layo…blog_list, parent, false)");
      return new BindingHolder<>(binding);
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onBindViewHolder(BindingHolder<? extends ItemBlogListBinding> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      String title = this.mList.get(position).getTitle();
      // A null title skips setText, so a reused holder keeps whatever text it already showed.
      if (title != null) {
         holder.getBinding().tvSubCollection.setText(title);
      }

      // The position is read when the row is clicked, so a click reports the row's current
      // position.
      holder.getBinding().getRoot().setOnClickListener(view -> {
         int currentPosition = holder.getAdapterPosition();
         // NO_POSITION means the row is no longer bound to an item, so the click is dropped
         // instead of indexing the list with -1.
         if (currentPosition != RecyclerView.NO_POSITION) {
            onItemClicked(this, currentPosition, view);
         }
      });
   }

   @Override
   public int getItemCount() {
      return this.mList.size();
   }

   // Called from an item's click listener.
   public static void onItemClicked(BlogListAdapter adapter, int position, View view) {
      handleItemClick(adapter, position, view);
   }

   /**
    * Looks up the article at the clicked position and hands it to the stored callback. The
    * position must be inside mList, otherwise get throws.
    */
   private static final void handleItemClick(BlogListAdapter adapter, int position, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Function1 onClick = adapter.onClick;
      Object article = adapter.mList.get(position);
      Intrinsics.checkNotNullExpressionValue(article, "mList[position]");
      onClick.invoke(article);
   }
}
