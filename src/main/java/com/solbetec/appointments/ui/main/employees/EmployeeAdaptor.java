/*
 * Feeds a list of ServicesModel rows into a RecyclerView using the home_row layout. Callers fill
 * the adapter's private list through add, clear and update, then tell the RecyclerView to refresh.
 * onBindViewHolder reads the row at the given position and starts an asynchronous Universal Image
 * Loader request for its image while a per-row spinner shows. It also sets the name and routes
 * clicks to the listener passed to the constructor, along with the whole list and the row index.
 */
package com.solbetec.appointments.ui.main.employees;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.ServicesModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class EmployeeAdaptor extends RecyclerView.Adapter<EmployeeAdaptor.EmployeeViewHolder> {
    String mLanguage;
    EmployeeItemClickListner homeItemClickListner;
    DisplayImageOptions options;
    /**
     * Backing list; its size is getItemCount and its indices are the adapter positions.
     */
    private ArrayList<ServicesModel> dataList = new ArrayList<>();
    private ImageLoadingListener animateFirstListener;
    Context context;


    public EmployeeAdaptor(EmployeeItemClickListner homeItemClickListner, Context context) {
        this.context = context;
        this.homeItemClickListner = homeItemClickListner;
        // Options shared by every row: an empty or failing image URI shows the awqaf drawable, and
        // loaded bitmaps are cached in memory and on disk, then set without animation.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.awqaf)
                .showImageOnFail(R.drawable.awqaf)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * None of add, clear or update notify the RecyclerView, so the caller must call a notify
     * method after changing the list.
     */
    public void add(ServicesModel newRowItem) {
        dataList.add(newRowItem);
    }

    public void clear() {
        dataList.clear();
    }

    public void update(ServicesModel rowItem, int position) {
        // Replaces in place; a position outside 0..size-1 throws IndexOutOfBoundsException.
        dataList.set(position, rowItem);
    }

    @NonNull
    @Override
    public EmployeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final EmployeeViewHolder holder, final int position) {
        // The spinner becomes visible when this load starts and is hidden on failure or
        // completion, so each holder's ProgressBar follows its own request.
        ImageLoader.getInstance().displayImage(dataList.get(position).getImage(), holder.mImageView, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                holder.loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                holder.loading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                holder.loading.setVisibility(View.GONE);
            }
        });

        holder.mTextView.setText(dataList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the adapter's own list, not a copy, plus the position
                // captured when this row was bound.
                homeItemClickListner.onItemClick(dataList, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports VIEW_TYPE_NORMAL, so onCreateViewHolder ignores viewType and all
        // rows share one layout.
        return VIEW_TYPE_NORMAL;
    }

    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.event_image)
        ImageView mImageView;
        @BindView(R.id.loading)
        ProgressBar loading;
        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.bg_row)
        int background;

        @BindView(R.id.text_view)
        TextView mTextView;

        EmployeeViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    /**
     * Fades an image in the first time a given URI is displayed. It records URIs in a process-wide
     * synchronized list, so later displays of the same URI skip the 500 ms animation.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap skips both the animation and the record, so a later successful load of
            // that URI still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }

}
