/*
 * Shows a list of MasajidModel rows in a RecyclerView, each with a name, a governorate and a
 * location button. The owner fills the list with add, update or clear, and must call
 * notifyDataSetChanged itself, since none of these notify. onCreateViewHolder inflates masjid_row,
 * and onBindViewHolder writes the two texts. It also wires the button to pass the whole list and
 * the row's position to the MasjidItemClickListner given at construction. Every row reports the
 * normal view type.
 */
package com.solbetec.appointments.ui.main.masajid;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbetec.appointments.R;
import com.solbetec.appointments.model.MasajidModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MasajidAdaptor extends RecyclerView.Adapter<MasajidAdaptor.EmployeeViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0x00;
    public static final int VIEW_TYPE_NORMAL = 0x01;
    private ArrayList<MasajidModel> dataList = new ArrayList<>();
    Context context;
    MasjidItemClickListner masjidItemClickListner;
    private ImageLoadingListener animateFirstListener;
    DisplayImageOptions options;

    String mLanguage;


    public MasajidAdaptor(MasjidItemClickListner masjidItemClickListner,Context context) {
        this.context = context;
        this.masjidItemClickListner = masjidItemClickListner;
        // These options show home_apps_button when an image URI is empty or loading fails, and
        // cache loaded bitmaps both in memory and on disk.
        options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.home_apps_button)
                .showImageOnFail(R.drawable.home_apps_button)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }
    /**
     * Appends without notifying, so a batch of adds costs a single notifyDataSetChanged
     * afterwards, as MasajidFragment does.
     */
    public void add(MasajidModel record) {
        this.dataList.add(record);
    }

    public void clear() {
        this.dataList.clear();
    }
    /**
     * pos must lie in 0..size-1, or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void update(MasajidModel record, int pos) {
        this.dataList.set(pos, record);
    }



    @Override
    public EmployeeViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View itemView;
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row root's layout params apply.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.masjid_row, parent, false);
        return new EmployeeViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, final int position) {
        holder.masjidNameTextView.setText(dataList.get(position).getName());
        holder.governorateTextView.setText(dataList.get(position).getGovernate());

        // A fresh listener replaces the old one on every bind, so a recycled holder reports the
        // position it now shows. It passes the live dataList, not a copy.
        holder.locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                masjidItemClickListner.onItemClick(dataList,position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Fields are package-private so the binding class can assign them directly.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.employee_name_text)
        TextView masjidNameTextView;

        @BindView(R.id.governorate_name_text)
        TextView governorateTextView;

        @BindColor(R.color.white)
        int white;

        @BindColor(R.color.bg_row)
        int background;

        @BindView(R.id.location_button)
        ImageButton locationButton;


        EmployeeViewHolder(View v) {
            super(v);
            // Binding throws if the row lacks employee_name_text, governorate_name_text or
            // location_button.
            ButterKnife.bind(this, v);
        }
    }


    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static and synchronized, so one record of faded-in URIs is shared by every listener and
         * thread for the life of the process.
         */
        static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Example: the first load of a URI fades in over 500 ms and records it; later
                // loads of the same URI show without the fade.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
