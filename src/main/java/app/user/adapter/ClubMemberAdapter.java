/*
 * MultiType binder for club member rows, reusing the club list's row layout and holder. Each row
 * shows the member's avatar, name and role name on a badge background picked by role, and a tap
 * opens MyCreateActivity for that member from the stored activity.
 */
package app.user.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.club.adapter.viewbinder.MyClubViewbinder;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

/*
 *社团成员
 */
public class ClubMemberAdapter extends ItemViewBinder<ClubMemberRes,MyClubViewbinder.MyClubViewHolder> {
    /**
     * The activity used to start MyCreateActivity on a tap.
     */
    public Activity activity;
    public ClubMemberAdapter(Activity activity) {
        this.activity=activity;
    }
    /**
     * Binding sets the name background to white explicitly, since the shared club layout may style
     * that view differently.
     */
    @Override
    public void onBindViewHolder(@NonNull MyClubViewbinder.MyClubViewHolder holder, @NonNull ClubMemberRes clubRes) {
        holder.tvClubLogo.loadAvatar(clubRes.userImgUrl);
        holder.tvClubName.setText(clubRes.userName);
        holder.tvClubName.setBackgroundColor(Color.WHITE);
        holder.tvClubJob.setText(clubRes.userTypeName);
        // Badge by userType: 0 and any unlisted value use type_1, 1 uses type_3, and 2 uses
        // type_2.
        switch (clubRes.userType){
            case 0:
                holder.tvClubJob.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_club_list_user_type_1));
                break;
            case 1:
                holder.tvClubJob.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_club_list_user_type_3));
                break;
            case 2:
                holder.tvClubJob.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_club_list_user_type_2));
                break;
            default:
                holder.tvClubJob.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.icon_club_list_user_type_1));
                break;
        }
        // Passes 0 and the member's userID to MyCreateActivity.start.
        holder.itemView.setOnClickListener(v ->{
            MyCreateActivity.start(activity,0,clubRes.userID);
        });

    }

    /**
     * Inflates the same item_my_club layout that the club list uses, so MyClubViewHolder's views
     * are present.
     */
    @NonNull
    @Override
    public MyClubViewbinder.MyClubViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_club,parent,false);
        return new MyClubViewbinder.MyClubViewHolder(view);
    }

}
