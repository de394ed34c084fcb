/*
 * Routes a click to one of three static DateTimePicker handlers, passing the stored picker and the
 * clicked View. kind, fixed when the listener is built, chooses the handler.
 */
package unnamed;

import android.view.View;

import com.fenronor.jedai.debugging.ui.playback.DateTimePicker;

public final class DateTimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final DateTimePicker picker;

    public DateTimePickerClickListener(DateTimePicker dateTimePicker, int kind) {
        this.kind = kind;
        this.picker = dateTimePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DateTimePicker dateTimePicker = this.picker;
        // Kinds 0 and 1 select c and f. Every other value, such as 2, goes to d.
        switch (kind) {
            case 0:
                DateTimePicker.c(dateTimePicker, view);
                break;
            case 1:
                DateTimePicker.f(dateTimePicker, view);
                break;
            default:
                DateTimePicker.d(dateTimePicker, view);
                break;
        }
    }
}
