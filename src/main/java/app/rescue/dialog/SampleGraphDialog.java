/*
 * Shows sample images in a dialog. onCreate inflates the sample layout, makes either the car
 * section or the driving-permit section visible depending on the flag given at construction, wires
 * the close icon to dismiss, and sets the view as content.
 */
package app.rescue.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yueyexia.app.R;

/**
 * 樣圖弹框
 */

public class SampleGraphDialog extends Dialog {

    public Context context;
    public LayoutInflater inflater;
    /**
     * This flag is read only in onCreate, so changing it after the dialog is created does not
     * change the section shown.
     */
    public boolean showCarLayout;


    public SampleGraphDialog(Context context , boolean showCarLayout) {
        super(context, R.style.dialog);
        this.context = context;
        this.showCarLayout = showCarLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater comes from the stored context, so that context must still be usable when
        // the dialog is created.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent, the layout's root layout parameters are not applied.
        View view = inflater.inflate(R.layout.item_rescue_sample_graph_dialog, null);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        LinearLayout car_layout = view.findViewById(R.id.ll_car_layout);
        LinearLayout ll_driving_permit_layout = view.findViewById(R.id.ll_driving_permit_layout);

        // Only the chosen section is set visible; the other keeps whatever visibility the layout
        // gives it.
        if (showCarLayout){
            car_layout.setVisibility(View.VISIBLE);
        }else {
            ll_driving_permit_layout.setVisibility(View.VISIBLE);
        }

        ivClose.setOnClickListener(v -> dismiss());

        // The content is set after the listener is wired, so the close icon works once the view
        // appears.
        setContentView(view);
    }

}
