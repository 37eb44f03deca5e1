/*
 * Shows one zoomable image, which Glide loads from the "image_url" argument.
 */
package app.ui.slider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.app.dsoipkl.R;
import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;

public final class SliderFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.item_image_slider, container, false);
        ZoomageView imageView = view.findViewById(R.id.sliderImageView);

        // With no arguments, or with a missing or empty URL, the view is returned with nothing
        // loaded into the image.
        if (getArguments() != null) {
            String imageUrl = requireArguments().getString("image_url", "");
            if (imageUrl.length() > 0) {
                // Glide.with(this) ties the request to the fragment's lifecycle, so the load is
                // paused or cleared along with the fragment.
                Glide.with(this).load(imageUrl).into(imageView);
            }
        }

        return view;
    }
}
