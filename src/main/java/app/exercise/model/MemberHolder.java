/*
 * Wraps one member entry in a holder with a public, mutable field.
 */
package app.exercise.model;

import com.selreria.crosscountry.bean.ListMemberBean;

public class MemberHolder {

    public ListMemberBean member;

    public MemberHolder(ListMemberBean member) {
        this.member = member;
    }
}
