/*
 * Supplies eleven keypad cells: positions 0 to 9 show the digits of pins, and position 10 the
 * delete cell. Clicks go out through the two public listener fields, which PinLockView sets; while
 * a field is null, its events are dropped. A digit click reports the value in pins, not the
 * position.
 */
package com.belsatec.applock.free.protector.customviews.pinlockview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatec.applock.free.protector.R;

/** The keypad adapter behind PinLockView: digit cells 1-9 and 0, then the delete cell. */
public class PinLockView2 extends RecyclerView.Adapter<PinLockView2.PinViewHolder> {
    public interface PinLockListener {
        /** The delete cell was clicked. */
        void onComplete();

        /** The delete cell was long-pressed. */
        void onLongPressed();
    }

    public interface OnPinItemClickListener {
        void onItemClick(int key);
    }

    public PinLockListener pinLockListener;
    public OnPinItemClickListener onPinItemClickListener;
    public int[] pins = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};

    public static class PinViewHolder extends RecyclerView.ViewHolder {
        public final TextView button;

        public PinViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button);
        }
    }

    @NonNull
    @Override
    public PinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_number_item, parent, false);
        return new PinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PinViewHolder holder, int position) {
        // Holders are recycled, so each branch sets both listeners and overrides what a previous
        // binding left.
        if (position < pins.length) {
            holder.button.setText(String.valueOf(pins[position]));
            holder.itemView.setOnClickListener(v -> {
                if (onPinItemClickListener != null) {
                    // The position is read at click time, so the holder's current cell is reported
                    // even after rebinding.
                    onPinItemClickListener.onItemClick(pins[holder.getLayoutPosition()]);
                }
            });
            // Clears the delete cell's long-press handler in case this holder showed it before.
            holder.itemView.setOnLongClickListener(null);
        } else {
            holder.button.setText(R.string.label_delete);
            holder.itemView.setOnClickListener(v -> {
                if (pinLockListener != null) pinLockListener.onComplete();
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (pinLockListener != null) pinLockListener.onLongPressed();
                // true consumes the long press, so no click follows it.
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ten digits plus the delete cell.
        return pins.length + 1;
    }
}
