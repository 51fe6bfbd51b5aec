/*
 * Connects a group conversation info fragment to its inflated layout. The constructor looks up
 * each required view under the given source view and stores typed references into the fragment's
 * fields. It also attaches a click listener to nine of those views and keeps each of the nine in
 * its own field here. unbind reverses this by nulling the fragment's view fields and detaching
 * every listener it attached. The constructor must run on the UI thread before unbind, and the
 * target field records whether the bindings are still live.
 */
package com.bellebex.kit.conversation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.bellebex.kit.R;
import com.bellebex.kit.widget.OptionItemView;

import app.chat.kit.conversation.ClearMessagesClickListener;
import app.chat.kit.conversation.SearchGroupMessageClickListener;
import app.chat.kit.conversation.UpdateGroupNameClickListener;
import app.chat.kit.conversation.ShowGroupQRCodeClickListener;
import app.chat.kit.conversation.UpdateGroupNoticeClickListener;
import app.chat.kit.conversation.ManageGroupClickListener;
import app.chat.kit.conversation.ShowAllGroupMemberClickListener;
import app.chat.kit.conversation.UpdateMyGroupAliasClickListener;
import app.chat.kit.conversation.QuitGroupClickListener;

/**
 * Holds the binding state for one inflated hierarchy; after unbind this instance cannot be reused,
 * because its target and view fields are null and a second unbind throws.
 */
public class GroupConversationInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and relies on that null to
     * reject a repeated call.
     */
    public GroupConversationInfoFragment target;

    /**
     * Each of these nine fields keeps a view that received a click listener, so unbind can detach
     * the listener later; each is set in the constructor and nulled in unbind.
     */
    public View groupNameView;
    public View groupQRCodeView;
    public View groupNoticeView;
    public View groupManageView;
    public View showAllMemberView;
    public View myGroupNickNameView;
    public View quitView;
    public View clearMessagesView;
    public View searchMessageView;

    /**
     * Every lookup is required: if an id is missing from source, or a view cannot be cast to the
     * declared type, the call throws. The description string, such as "field 'progressBar'", names
     * the member in that error. Each listener receives both this binding and the fragment.
     */
    @UiThread
    public GroupConversationInfoFragment_ViewBinding(final GroupConversationInfoFragment target,
                                                     View source) {
        this.target = target;

        // Reused for every view that both fills a fragment field and gets a listener, so one
        // object goes into the fragment field, the matching binding field and the listener call.
        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.contentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.contentNestedScrollView, "field 'contentNestedScrollView'", NestedScrollView.class);
        target.groupLinearLayout_0 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_0, "field 'groupLinearLayout_0'", LinearLayout.class);
        // Fetched first as a plain View so the same reference can be cast for the fragment field
        // and kept untyped in groupNameView for listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView' and method 'updateGroupName'");
        target.groupNameOptionItemView = Utils.castView(view, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView'", OptionItemView.class);
        groupNameView = view;
        view.setOnClickListener(new UpdateGroupNameClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView' and method 'showGroupQRCode'");
        target.groupQRCodeOptionItemView = Utils.castView(view, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView'", OptionItemView.class);
        groupQRCodeView = view;
        view.setOnClickListener(new ShowGroupQRCodeClickListener(this, target));
        // The layout id is groupNoticeLinearLayout but the fragment field is noticeLinearLayout.
        // The description uses the field name, so a lookup error names the field, not the id; the
        // same holds for showAllMemberButton, showGroupMemberAliasSwitchButton and quitButton
        // below.
        view = Utils.findRequiredView(source, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout' and method 'updateGroupNotice'");
        target.noticeLinearLayout = Utils.castView(view, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout'", LinearLayout.class);
        groupNoticeView = view;
        view.setOnClickListener(new UpdateGroupNoticeClickListener(this, target));
        target.noticeTextView = Utils.findRequiredViewAsType(source,
                R.id.groupNoticeTextView, "field 'noticeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView' and method 'manageGroup'");
        target.groupManageOptionItemView = Utils.castView(view, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView'", OptionItemView.class);
        groupManageView = view;
        view.setOnClickListener(new ManageGroupClickListener(this, target));
        // Fetched as a plain View with no cast, so any view type under this id is accepted.
        target.groupManageDividerLine = Utils.findRequiredView(source,
                R.id.groupManageDividerLine, "field 'groupManageDividerLine'");
        view = Utils.findRequiredView(source, R.id.showAllMemberButton, "field 'showAllGroupMemberButton' and method 'showAllGroupMember'");
        target.showAllGroupMemberButton = Utils.castView(view, R.id.showAllMemberButton, "field 'showAllGroupMemberButton'", Button.class);
        showAllMemberView = view;
        view.setOnClickListener(new ShowAllGroupMemberClickListener(this, target));
        target.groupLinearLayout_1 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_1, "field 'groupLinearLayout_1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView' and method 'updateMyGroupAlias'");
        target.myGroupNickNameOptionItemView = Utils.castView(view, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView'", OptionItemView.class);
        myGroupNickNameView = view;
        view.setOnClickListener(new UpdateMyGroupAliasClickListener(this, target));
        target.showGroupMemberNickNameSwitchButton = Utils.findRequiredViewAsType(source,
                R.id.showGroupMemberAliasSwitchButton, "field 'showGroupMemberNickNameSwitchButton'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.quitButton, "field 'quitGroupButton' and method 'quitGroup'");
        // Cast to TextView, so a Button or any other TextView subclass under quitButton also
        // satisfies the cast.
        target.quitGroupButton = Utils.castView(view, R.id.quitButton, "field 'quitGroupButton'", TextView.class);
        quitView = view;
        view.setOnClickListener(new QuitGroupClickListener(this, target));
        target.markGroupLinearLayout= Utils.findRequiredViewAsType(source,
                R.id.markGroupLinearLayout,"field 'markGroupLinearLayout'",LinearLayout.class);
        target.markGroupSwitchButton=Utils.findRequiredViewAsType(source,R.id.markGroupSwitchButton,"field 'markGroupSwitchButton'",SwitchButton.class);

        target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView,
                "field 'memberReclerView'", RecyclerView.class);

        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);

        // These last two views get only a listener and fill no fragment field, so the description
        // names just the click method. Only this binding keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
        clearMessagesView = view;
        view.setOnClickListener(new ClearMessagesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        searchMessageView = view;
        view.setOnClickListener(new SearchGroupMessageClickListener(this,target));
    }

    /**
     * Must be called at most once per binding; a second call finds target null and throws
     * IllegalStateException instead of clearing again.
     */
    @Override
    @CallSuper
    public void unbind() {
        GroupConversationInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the null check above rejects any later call.
        this.target = null;

        // Nulling these drops the fragment's references to the view hierarchy; fragment code that
        // reads these fields after unbind gets null.
        target.progressBar = null;
        target.contentNestedScrollView = null;
        target.groupLinearLayout_0 = null;
        target.groupNameOptionItemView = null;
        target.groupQRCodeOptionItemView = null;
        target.noticeLinearLayout = null;
        target.noticeTextView = null;
        target.groupManageOptionItemView = null;
        target.groupManageDividerLine = null;
        target.showAllGroupMemberButton = null;
        target.groupLinearLayout_1 = null;
        target.myGroupNickNameOptionItemView = null;
        target.showGroupMemberNickNameSwitchButton = null;
        target.quitGroupButton = null;
        target.markGroupLinearLayout = null;
        target.markGroupSwitchButton = null;
        target.memberReclerView = null;

        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;

        // Detaches the listener from each of the nine stored views, including the two with no
        // fragment field, so the views stop referencing listeners that were given this binding and
        // the fragment.
        groupNameView.setOnClickListener(null);
        groupNameView = null;
        groupQRCodeView.setOnClickListener(null);
        groupQRCodeView=null;
        groupNoticeView.setOnClickListener(null);
        groupNoticeView = null;
        groupManageView.setOnClickListener(null);
        groupManageView = null;
        showAllMemberView.setOnClickListener(null);
        showAllMemberView = null;
        myGroupNickNameView.setOnClickListener(null);
        myGroupNickNameView = null;
        quitView.setOnClickListener(null);
        quitView = null;
        clearMessagesView.setOnClickListener(null);
        clearMessagesView = null;
        searchMessageView.setOnClickListener(null);
        searchMessageView=null;
    }
}
