/*
 * Renders a single file-upload row for a ProductOption: a "Choose file" button and a label holding
 * the chosen file's name. Tapping the button reaches onChooseFileClick, which asks context for
 * read-storage permission, opens an image picker through context, resolves the picked URI to a
 * file path and writes only the file's name into tvFileName. A TextWatcher on tvFileName then
 * forwards that name to onTextWrite, so the label is the only route by which a selection reaches
 * the caller. All of these steps use context for resources, permissions and activity results.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.poAdapters.fileUpload;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkButton;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.utils.BitmapUtils;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions.DispatchingClickListener;
import com.bratelor.shopifymobileapp.databinding.OptionFileUploadBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ProductOption;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.commons.BindUtilsKt;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdapterFileUpload extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final class TextBoxViewHolder extends RecyclerView.ViewHolder {
        private final OptionFileUploadBinding binding;
        /**
         * Guards against adding a second watcher when the holder is rebound; the flag is never
         * reset, so one watcher serves the holder for its whole life.
         */
        private boolean textWatcherAdded;

        public TextBoxViewHolder(OptionFileUploadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public OptionFileUploadBinding getBinding() {
            return binding;
        }
    }

    private final ProductOption option;
    private final Function1<String, Unit> onTextWrite;
    /**
     * Used for the no_file_chosen string, the permission request and launching the picker for a
     * result.
     */
    final BaseActivity context;

    // Default-argument constructor: when bit 4 of the mask is set, a no-op listener is used.
    public AdapterFileUpload(BaseActivity context, ProductOption option, Function1 onTextWrite, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, option, (i & 4) != 0 ? DefaultOnTextWrite.INSTANCE : onTextWrite);
    }

    @Override
    public int getItemCount() {
        // One row only: the adapter wraps a single option.
        return 1;
    }

    public AdapterFileUpload(BaseActivity context, ProductOption option, Function1<? super String, Unit> onTextWrite) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(option, "option");
        Intrinsics.checkNotNullParameter(onTextWrite, "onTextWrite");
        this.context = context;
        this.option = option;
        this.onTextWrite = (Function1<String, Unit>) onTextWrite;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder1, int Position) {
        Intrinsics.checkNotNullParameter(holder1, "holder");
        TextBoxViewHolder holder = ((TextBoxViewHolder) holder1);
        HulkButton hulkButton = holder.getBinding().buttonChooseFile;
        Intrinsics.checkNotNullExpressionValue(hulkButton, "v.binding.buttonChooseFile");
        BindUtilsKt.setButtonFontSize(hulkButton, 1);
        HulkTextView hulkTextView = holder.getBinding().tvFileName;
        Intrinsics.checkNotNullExpressionValue(hulkTextView, "v.binding.tvFileName");
        BindUtilsKt.setTextFontSizeColor(hulkTextView, 2);
        // The watcher is attached once per holder, before tvFileName is filled in below. The
        // no_file_chosen placeholder is not passed to onTextWrite.
        if (!holder.textWatcherAdded) {
            holder.textWatcherAdded = true;
            holder.getBinding().tvFileName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Intrinsics.checkNotNullParameter(s, "s");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, "s");

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    String text = s.toString();
                    // Compares against the same resource that is shown when the stored text is
                    // empty, so showing the placeholder never reports it as a file name.
                    if (!text.equals(context.getResources().getString(R.string.no_file_chosen))) {
                        onTextWrite.invoke(text);
                    }
                }
            });
        }
        holder.getBinding().buttonChooseFile.setTextColor(Color.parseColor("#FFFFFF"));
        // This setText runs with the watcher attached. A non-empty stored text is therefore passed
        // to onTextWrite again on each bind, while an empty one shows the placeholder, which is
        // filtered out.
        holder.getBinding().tvFileName.setText(option.getText().length() == 0 ?
                context.getResources().getString(R.string.no_file_chosen)
                : option.getText());
        holder.getBinding().buttonChooseFile.setText("Choose file");
        // Hands this adapter and holder to DispatchingClickListener; onChooseFileClick takes the
        // same pair.
        holder.getBinding().buttonChooseFile.setOnClickListener(new DispatchingClickListener(this,holder
                ));
    }

    /**
     * Click handler for the choose button. The view argument is unused, and all the work runs
     * inside the callback given to checkPermissions, so nothing is launched unless that method
     * invokes it.
     */
    public static final void onChooseFileClick(final AdapterFileUpload adapter, final TextBoxViewHolder v, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(v, "$v");
        adapter.context.checkPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                AdapterFileUpload adapterFileUpload = adapter;
                Intent intent2 = Intent.createChooser(intent, "Select File");
                Intrinsics.checkNotNullExpressionValue(intent2, "createChooser(intent, \"Select File\")");
                // The result callback runs later on context; an ActivityResult without data, or
                // without a data URI, leaves tvFileName unchanged.
                adapterFileUpload.context.startActivityForResult(intent2, new Function1<ActivityResult, Unit>() {
                    @Override
                    public Unit invoke(ActivityResult activityResult) {
                        Intrinsics.checkNotNullParameter(activityResult, "it");
                        Intent data = activityResult.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri != null) {
                                AdapterFileUpload adapterFileUpload2 = adapter;
                                TextBoxViewHolder textBoxViewHolder = v;
                                try {
                                    // A null path from getPath makes checkNotNull throw; that and
                                    // any other exception is caught below and printed, leaving the
                                    // label unchanged.
                                    String path = BitmapUtils.getPath(adapterFileUpload2.context, uri);
                                    Intrinsics.checkNotNull(path);

                                    final File file = new File(path);
                                    // Only the last path segment is shown and reported, e.g.
                                    // "/storage/emulated/0/DCIM/a.jpg" becomes "a.jpg". This
                                    // setText triggers the watcher, which sends that name to
                                    // onTextWrite.
                                    textBoxViewHolder.getBinding().tvFileName.setText(file.getName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public TextBoxViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OptionFileUploadBinding binding = OptionFileUploadBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TextBoxViewHolder(binding);
    }
}
