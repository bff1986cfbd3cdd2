/*
 * Supplies rows for a vertical RecyclerView of services, each showing an image loaded by Universal
 * Image Loader, a spinner while it loads, and the service name. Callers fill dataList through add,
 * clear and update, and must call a notify method themselves, since none of these do. Binding a
 * row installs a click handler that passes the whole list and the row's position to the
 * HomeItemClickListner given at construction, so that listener decides what to open.
 */
package com.solbetec.appointments.ui.main.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class HomeAdaptor extends RecyclerView.Adapter<HomeAdaptor.EmployeeViewHolder> {
    /**
     * Rows in display order; positions given to onBindViewHolder and update index straight into
     * this list.
     */
    private ArrayList<ServicesModel> dataList = new ArrayList<>();
    Context context;
    HomeItemClickListner homeItemClickListner;
    DisplayImageOptions options;
    String mLanguage;

    public HomeAdaptor(HomeItemClickListner clickListner, final Context context ) {
        this.context = context;
        this.homeItemClickListner = clickListner;
        // One option set is shared by every row: the same fallback drawable for an empty or
        // failing URI, and caching in memory and on disk so a row scrolled back into view reuses
        // its bitmap.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.awqaf)
                .showImageOnFail(R.drawable.awqaf)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    public void add(ServicesModel data) {
        dataList.add(data);
    }

    public void clear(){
        dataList.clear();
    }

    /**
     * getItemViewType only ever returns VIEW_TYPE_NORMAL, so onCreateViewHolder inflates the same
     * layout for every row and ignores viewType.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_NORMAL = 1;

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_row, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EmployeeViewHolder holder, final int position) {
        // The listener toggles the holder's spinner, showing it when loading starts and hiding it
        // again on failure or completion.
        ImageLoader.getInstance().displayImage(dataList.get(position).getImage(), holder.mImageView, options, new SimpleImageLoadingListener () {
                    @Override
                    public void onLoadingStarted(String imageUri, final View view) {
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

        // position is captured at bind time, so a click reports the index the row had when last
        // bound, and the listener receives the adapter's own list object.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeItemClickListner.onItemClick(dataList, position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fades an image in over 500 ms the first time its URI finishes loading. The static
     * synchronized list remembers URIs across all instances, so later displays of the same URI
     * skip the fade.
     */
    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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

    private ImageLoadingListener animateFirstListener ;

    /**
     * Holds the row's child views and two colours; ButterKnife.bind fills them through the binding
     * class, which throws if a required id is missing from home_row.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.event_image)
        ImageView mImageView;
        @BindView(R.id.loading)
        ProgressBar loading;
        @BindView(R.id.text_view)
        TextView mTextView;
        @BindColor(R.color.white)
        int white;
        @BindColor(R.color.bg_row)
        int background;

        EmployeeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position must lie in 0..size-1 or ArrayList.set throws; the adapter is not notified here.
     */
    public void update(ServicesModel data, int position) {
        dataList.set(position, data);
    }

}
