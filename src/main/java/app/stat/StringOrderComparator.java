package app.stat;

import java.util.Comparator;

/**
 * 字符串自然顺序比较器，按字典序比较字符串。
 */
public class StringOrderComparator implements Comparator {

    public final StatScheduler manager;

    /**
     * 构造字符串顺序比较器实例。
     *
     * @param manager 所属的统计调度管理器
     */
    public StringOrderComparator(StatScheduler manager) {
        this.manager = manager;
    }

    /**
     * 比较两个字符串的字典序。
     *
     * @param s1 第一个字符串
     * @param s2 第二个字符串
     * @return 负数表示s1小于s2，正数表示大于，0表示相等
     */
    public int compareStrings(String s1, String s2) {
        // Plain String.compareTo uses UTF-16 code order and is case-sensitive, so "B" sorts before
        // "a". Null arguments throw.
        return s1.compareTo(s2);
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        String s1 = (String) obj1;
        String s2 = (String) obj2;
        return compareStrings(s1, s2);
    }
}
