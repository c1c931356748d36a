package net.valnetra.widgets.ip_chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.valnetra.widgets.databinding.LayoutIpchartBinding;

/**
 * The shop's introductory-price chart: free trial, discounted months and full price side by side.
 * The shop fills its texts through binding.
 */
public class IPChart extends FrameLayout {
    public final LayoutIpchartBinding binding;

    public IPChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutIpchartBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
