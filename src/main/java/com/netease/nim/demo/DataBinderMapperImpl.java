/*
 * Maps layout resource ids and root view tags to generated binding classes for five layouts, and
 * maps numeric binding ids to property names. getDataBinder first turns the resource id into a
 * local constant from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's
 * tag to equal the expected "layout/<name>_0" string before constructing the matching binding
 * class. getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup. collectDependencies returns one further mapper, from the base adapters
 * library.
 */
package com.netease.nim.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.demo.databinding.ActivitySystemNotificationBindingImpl;
import com.netease.nim.demo.databinding.ItemCollectionPositionBindingImpl;
import com.netease.nim.demo.databinding.ItemDraftPositionBindingImpl;
import com.netease.nim.demo.databinding.ItemExerciseMessageBindingImpl;
import com.netease.nim.demo.databinding.ItemRouteTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
  public static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 1;
  public static final int LAYOUT_ITEMCOLLECTIONPOSITION = 2;
  public static final int LAYOUT_ITEMDRAFTPOSITION = 3;
  public static final int LAYOUT_ITEMEXERCISEMESSAGE = 4;
  public static final int LAYOUT_ITEMROUTETAG = 5;
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout does not belong to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification, LAYOUT_ACTIVITYSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_position, LAYOUT_ITEMCOLLECTIONPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft_position, LAYOUT_ITEMDRAFTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_message, LAYOUT_ITEMEXERCISEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_tag, LAYOUT_ITEMROUTETAG);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_route_tag gives 5, while an unknown resource id gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is recognised, an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSYSTEMNOTIFICATION: {
          // Only the "_0" tag is accepted for each layout; any other tag throws
          // IllegalArgumentException, which carries the received value.
          if ("layout/activity_system_notification_0".equals(tag)) {
            return new ActivitySystemNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONPOSITION: {
          if ("layout/item_collection_position_0".equals(tag)) {
            return new ItemCollectionPositionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFTPOSITION: {
          if ("layout/item_draft_position_0".equals(tag)) {
            return new ItemDraftPositionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISEMESSAGE: {
          if ("layout/item_exercise_message_0".equals(tag)) {
            return new ItemExerciseMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUTETAG: {
          if ("layout/item_route_tag_0".equals(tag)) {
            return new ItemRouteTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_route_tag is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this line, because every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding here, so a tagged first
      // view still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding ids 0 to 6 mapped to property names; id 0 is the "_all" entry.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "tag");
      sKeys.put(3, "user");
      sKeys.put(4, "mExerciseMessageInfo");
      sKeys.put(5, "info");
      sKeys.put(6, "textUtils");
    }

    public InnerBrLookup() {
    }
  }

  /**
   * Holds the same five tag strings checked in getDataBinder, each keyed to its layout resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_system_notification_0", R.layout.activity_system_notification);
      sKeys.put("layout/item_collection_position_0", R.layout.item_collection_position);
      sKeys.put("layout/item_draft_position_0", R.layout.item_draft_position);
      sKeys.put("layout/item_exercise_message_0", R.layout.item_exercise_message);
      sKeys.put("layout/item_route_tag_0", R.layout.item_route_tag);
    }

    public InnerLayoutIdLookup() {
    }
  }
}
