/*
 * Binds a flat list of calendar items to a RecyclerView. It picks one of four layouts by each
 * item's type and styles date cells from their today, weekend, past-day and range-selection flags.
 * onCreateViewHolder inflates a layout by view type, and onBindViewHolder fills the holder's views
 * from the item at that position. Date cells also get a DayClickListener, which calls back into
 * the listener registered through setOnItemClickListener. The day list is held by reference, so
 * changes to it need the usual adapter notify calls before the grid reflects them.
 */
package calendar.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import java.util.List;

import calendar.ui.model.CalendarDay;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayViewHolder> {

    public Context context;
    /**
     * Kept as the caller passed it; its order is the grid order, and getItemCount reads its size
     * on every call.
     */
    public List<CalendarDay> days;
    /**
     * Null until setOnItemClickListener is called; until then DayClickListener drops clicks.
     */
    public OnItemClickListener listener;

    public CalendarAdapter(Context context, List<CalendarDay> days) {
        this.context = context;
        this.days = days;
    }

    /**
     * Static accessor that DayClickListener calls at click time, so a listener set after binding
     * is still reached.
     */
    public static OnItemClickListener getClickListener(CalendarAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Guards RecyclerView.NO_POSITION, which would otherwise index the list out of range.
        if (position == RecyclerView.NO_POSITION) {
            return -1;
        }
        // The item type doubles as the view type, so onCreateViewHolder's switch must cover the
        // same constants that CalendarDay defines.
        return days.get(position).getType();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View layout;
        // Type 2, the -1 returned for NO_POSITION, and any other unknown value all fall to the
        // date layout.
        switch (viewType) {
            case CalendarDay.TYPE_TITLE:
                layout = LayoutInflater.from(context).inflate(R.layout.item_calendar_title, viewGroup, false);
                break;
            case CalendarDay.TYPE_BLANK:
                layout = LayoutInflater.from(context).inflate(R.layout.item_calendar_blank, viewGroup, false);
                break;
            case CalendarDay.TYPE_INTERVAL :
                layout = LayoutInflater.from(context).inflate(R.layout.item_calendar_interval, viewGroup, false);
                break;
            default:
                layout = LayoutInflater.from(context).inflate(R.layout.item_calendar_date, viewGroup, false);
                break;
        }
        return new DayViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, final int position) {
        // Holders are recycled across positions, so each branch must set every view property that
        // an earlier item may have changed; the unselected branch resets backgrounds and state
        // text for that reason.
        CalendarDay day = days.get(position);

        switch (day.getType()) {
            case CalendarDay.TYPE_BLANK:
                // Blank and interval rows show nothing and, like titles, get no click listener.
                break;

            case CalendarDay.TYPE_TITLE:
                holder.titleView.setText(day.getTitle());
                break;

            case CalendarDay.TYPE_INTERVAL:
                break;

            default:
                //设置当天的备注信息
                if (day.isToday()) {
                    //设置日期和备注
                    holder.dayView.setText(String.valueOf(day.getDay()));
                    holder.stateView.setText(day.getLabel());
                } else {
                    //设置普通日期
                    if (day.getDay() > 0) {
                        holder.dayView.setText(String.valueOf(day.getDay()));
                    } else {
                        holder.dayView.setText("");
                    }
                }

                //设置选中状态
                if (day.isSelected()) {
                    // A selectState outside the four codes leaves the background and state text as
                    // the recycled holder last had them.
                    switch (day.getSelectState()) {
                        case CalendarDay.STATE_START_END:
                            holder.itemView.setBackgroundResource(R.drawable.bg_calendar_select);
                            holder.stateView.setText("开始/结束");
                            break;

                            //设置状态显示
                        case CalendarDay.STATE_START:
                            holder.itemView.setBackgroundResource(R.drawable.bg_calendar_select);
                            // A start day flagged as in range shows blank state text instead of
                            // the start label.
                            if (day.isInRange()) {
                                holder.stateView.setText("");
                            } else {
                                holder.stateView.setText("开始");
                            }

                            break;

                        case CalendarDay.STATE_END:
                            holder.itemView.setBackgroundResource(R.drawable.bg_calendar_select);
                            holder.stateView.setText("结束");
                            break;

                        case CalendarDay.STATE_MIDDLE:
                            holder.itemView.setBackgroundResource(R.drawable.bg_calendar_select_mid);
                            holder.stateView.setText("");
                            break;
                    }
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    holder.contentView.setBackgroundColor(Color.TRANSPARENT);
                    // Today's highlight replaces the transparent background set just above.
                    if (day.isToday()) {
                        holder.itemView.setBackgroundResource(R.drawable.bg_calendar_today_select);
                    }

                    //设置日期颜色
                    if (day.isWeekend()) {
                        holder.dayView.setTextColor(context.getResources().getColor(R.color.colorWeekend));
                    } else {
                        holder.dayView.setTextColor(context.getResources().getColor(R.color.colorText));
                    }

                    //根据情况判断设置不能点击的日期颜色
                    if (day.isBeforeToday()) {
                        holder.dayView.setTextColor(context.getResources().getColor(R.color.colorBeforeToday));
                    }

                    holder.stateView.setTextColor(context.getResources().getColor(R.color.colorText));
                    holder.stateView.setText("");
                }
                // The position recorded here is the bound one, and DayClickListener reports it
                // unchanged.
                holder.itemView.setOnClickListener(new DayClickListener(this, day, position));
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, CalendarDay day, int position);
    }

    /**
     * Every layout goes through the same four lookups, so a view whose id is absent from the
     * inflated layout stays null, and only the bind branch for that type may use it.
     */
    class DayViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView dayView;
        public TextView titleView;
        public TextView stateView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            //用于控制标题行的样式
            titleView = itemView.findViewById(R.id.tv_title);

            //用于控制添加点击的矩形框的选中区域
            contentView = itemView.findViewById(R.id.view_content);

            //用于控制日期的显示区域
            dayView = itemView.findViewById(R.id.tv_day);

            //用于控制备注区域的显示情况
            stateView = itemView.findViewById(R.id.tv_state);
        }
    }
}
