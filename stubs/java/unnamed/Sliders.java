// Stand-in for Material3's Slider(value, onValueChange, modifier, enabled, valueRange, steps,
// onValueChangeFinished, colors, interactionSource): an android SeekBar. Defaults bits: 2 modifier,
// 3 enabled (true), 4 valueRange (0..1), 5 steps (0), 6 onValueChangeFinished. With steps the bar has
// steps + 1 intervals; a change by the user calls onValueChange (a kotlin Function1 of Float) and, when
// the change ends, onValueChangeFinished (a kotlin Function0).
package unnamed;

import android.content.Context;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Sliders {
    private static final int KEY = 0x7e7e0501;
    private static final int FINE = 1000;
    static final Function0<Object> FACTORY = () -> new SliderView(LayoutTreeNode.currentContext());

    private Sliders() {
    }

    public static void slider(float value, Object onValueChange, Modifier modifier, boolean enabled, FloatRange valueRange, int steps,
            Object onValueChangeFinished, Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(KEY);
        Modifier m = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        SliderView view = (SliderView) LayoutTreeNode.open(composer, FACTORY, null, m.then(SizeModifiers.fillMaxWidth));
        FloatRange range = (defaults & 16) != 0 || valueRange == null ? new FloatRange(0.0F, 1.0F) : valueRange;
        // colors and interactionSource are not used, so the bar keeps the platform SeekBar look
        // and reports no interactions, unlike Material3, which draws with the given colours and
        // sends drags and presses to the source.
        view.bind(value, range, (defaults & 32) != 0 ? 0 : steps, onValueChange,
                (defaults & 64) != 0 ? null : onValueChangeFinished, (defaults & 8) != 0 || enabled);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A SeekBar that maps its progress onto the value range. */
    public static final class SliderView extends SeekBar implements SeekBar.OnSeekBarChangeListener {
        private float start;
        private float end = 1.0F;
        private Object onValueChange;
        private Object onValueChangeFinished;
        private boolean binding;
        private boolean tracking;

        public SliderView(Context context) {
            super(context);
            setOnSeekBarChangeListener(this);
        }

        void bind(float value, FloatRange range, int steps, Object onValueChange, Object onValueChangeFinished, boolean enabled) {
            this.onValueChange = onValueChange;
            this.onValueChangeFinished = onValueChangeFinished;
            this.start = range.start;
            this.end = range.endInclusive;
            binding = true;
            try {
                // Without steps the bar has FINE positions, so a dragged value moves in
                // thousandths of the range, unlike Material3's continuous slider.
                int max = steps > 0 ? steps + 1 : FINE;
                if (getMax() != max) {
                    setMax(max);
                }
                float span = end - start;
                int progress = span == 0.0F ? 0 : Math.round((Math.max(start, Math.min(end, value)) - start) / span * max);
                if (getProgress() != progress) {
                    setProgress(progress);
                }
            } finally {
                binding = false;
            }
            setEnabled(enabled && onValueChange != null);
        }

        /** The value a progress stands for. */
        public float valueAt(int progress) {
            return start + (end - start) * progress / Math.max(1, getMax());
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            if (binding || onValueChange == null) {
                return;
            }
            ((Function1) onValueChange).invoke(valueAt(progress));
            if (!tracking && onValueChangeFinished != null) {
                ((Function0) onValueChangeFinished).invoke();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            tracking = false;
            if (onValueChangeFinished != null) {
                ((Function0) onValueChangeFinished).invoke();
            }
        }
    }
}
