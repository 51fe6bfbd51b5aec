package com.selreria.crosscountry.listener;

/**
 * An action on a member of a list, e.g. 1 = remove, with an optional remark.
 */
public interface MemberActionListener {
    void onMemberAction(int action, int userId, String remark);
}
