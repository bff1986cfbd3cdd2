/*
 * Feeds a RecyclerView with ServicesModel rows, each showing a remote image with a spinner while
 * it loads. Callers fill the internal list through add, update or clear and must then call a
 * notify method themselves, since none of these does. onBindViewHolder hands the image URL to the
 * shared ImageLoader with the options built in the constructor, and toggles the row's progress bar
 * from the loader's callbacks. A tap on a row passes the whole list and that row's position to the
 * listener given at construction.
 */
package com.solbetec.appointments.ui.main.categories;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class CategoriesAdaptor extends RecyclerView.Adapter<CategoriesAdaptor.EmployeeViewHolder> {

    /**
     * Backing list for every row; getItemCount and onBindViewHolder read it directly, so a change
     * shows on screen only after the caller notifies the adapter.
     */
    private ArrayList<ServicesModel> dataList = new ArrayList<>();
    Context context;
    String mLanguage;
    CategoriesItemClickListner categoriesItemClickListner;
    DisplayImageOptions options;
    private ImageLoadingListener animateFirstListener ;

    // View types
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * getItemViewType reports this type for every position, so onCreateViewHolder ignores viewType
     * and always inflates home_row.
     */
    public static final int VIEW_TYPE_NORMAL = 1;

    public void add(ServicesModel model) {
        dataList.add(model);
    }

    /**
     * Holder for one home_row view; ButterKnife.bind fills the annotated views and colours through
     * the matching _ViewBinding class.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.event_image)
        ImageView mImageView;

        @BindView(R.id.loading)
        ProgressBar   loading;

        // Resource
        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.bg_row)
        int  background;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void clear() {
        dataList.clear();
    }

    public void update(ServicesModel data, int pos) {
        // pos must lie in 0 to size minus 1, or ArrayList.set throws IndexOutOfBoundsException.
        dataList.set(pos, data);
    }

    public CategoriesAdaptor(CategoriesItemClickListner categoriesItemClickListner, Context context) {
        this.context=context;
        this.categoriesItemClickListner=categoriesItemClickListner;

        // An empty URI or a failed load shows the home_apps_button drawable. Bitmaps are cached in
        // memory and on disk, so scrolling back to a row reuses them without a new download, and
        // SimpleBitmapDisplayer sets the bitmap without animation.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.home_apps_button)
                .showImageOnFail(R.drawable.home_apps_button)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }



    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rowView;
        // Inflating against the parent with attachToRoot false gives the row layout params suited
        // to the RecyclerView while leaving attachment to the RecyclerView itself.
        rowView = inflater.inflate( R.layout.home_row, parent, false);

        return new EmployeeViewHolder( rowView);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        // Render those views
        ImageLoader.getInstance().displayImage(dataList.get(position).getImage(), holder.mImageView, options,
                new SimpleImageLoadingListener() {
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

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener receives the adapter's own list, not a copy, plus the position
                // captured when this row was bound.
                categoriesItemClickListner.onItemClick(dataList,position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    @Override
    public int getItemViewType(int pos) {
        return VIEW_TYPE_NORMAL;
    }

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so the record of URIs already shown outlives any one adapter; it grows by one
         * entry for each new URI and nothing in this class removes entries.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // For example, the first completed load of a URI fades in over 500 ms and stores
                // that URI, while later loads of the same URI find it in the list and appear
                // without animation.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }


}
