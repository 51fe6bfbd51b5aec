/*
 * Places a popup beside an anchor view and points an arrow at it. calculateOffset first runs
 * updateArrowPosition, which fills popupX, popupY, anchorCenterX and the final direction from the
 * anchor's screen location and the inherited screenSize, windowWidth and windowHeight.
 * updateArrowVisibility and applyAnimationStyle then read those fields, so that order must hold.
 * setContentView wraps the caller's view with the two arrow images, while attachContentView skips
 * the wrapper.
 */
package app.popup.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selreria.crosscountry.wiget.pop.BasePopup;
import com.bellebex.kit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArrowPopup extends BasePopup {
  /**
   * 菜单左部和对应输入框左部对齐
   */
  public static final int ALIGN_LEFT = 1;
  /**
   * 菜单右部和对应输入框右部对齐
   */
  public static final int ALIGN_RIGHT = 2;
  /**
   * 菜单居中和对应输入框居中对齐
   */
  public static final int ALIGN_CENTER = 3;

  public static final int ALIGN_AUTO = 4;

  /**
   * 显示在输入框的上边（箭头向下）
   */
  public static final int DIRECTION_DOWN = 0;
  /**
   * 显示在输入框的下边（箭头向上）
   */
  public static final int DIRECTION_TOP = 1;

  /**
   * No arrow is shown and the popup's top lines up with the anchor's top; this direction is also
   * set when the anchor is null.
   */
  public static final int DIRECTION_NONE = 2;

  @Retention(RetentionPolicy.SOURCE)
  public @interface PopupPlacement {

  }

  /**
   * 菜单弹出的方向
   */
  public int direction;

  /**
   * Affects only the animation style chosen in applyAnimationStyle, never the popup's position.
   */
  public int alignMode = ALIGN_AUTO;

  /**
   * 首选的弹出方向
   */
  public int preferredDirection;

  public int popupX = -1;

  public int popupY = -1;

  /**
   * marginX is the least gap kept to the left and right screen edges; marginY is the edge distance
   * that triggers a flip above or below the anchor.
   */
  public int marginX = 0;
  public int marginY = 0;

  public int anchorCenterX;

  /**
   * offsetX is always added to the final x; offsetYBelow is added when the final direction is
   * DIRECTION_DOWN, offsetYAbove when it is DIRECTION_TOP, and neither for DIRECTION_NONE.
   */
  public int offsetX = 0;
  public int offsetYBelow = 0;
  public int offsetYAbove = 0;

  /**
   * Filled by setContentView from the wrapper layout; attachContentView leaves them as they were,
   * and setViewVisible skips a null arrow.
   */
  public ImageView arrowDown;
  public ImageView arrowUp;

  public ArrowPopup(Context context) {
    this(context, DIRECTION_NONE);
  }

  public ArrowPopup(Context context,
      boolean withArrow) {
    this(context, DIRECTION_NONE);
  }

  public ArrowPopup(Context context,
      int preferredDirection) {
    super(context);
    this.preferredDirection = preferredDirection;
    this.direction = this.preferredDirection;
  }

  public void setMarginX(int marginX) {
    this.marginX = marginX;
  }

  public void setMarginY(int marginY) {
    this.marginY = marginY;
  }

  public void setOffsetX(int offsetX) {
    this.offsetX = offsetX;
  }

  public void setOffsetYAbove(int offsetYAbove) {
    this.offsetYAbove = offsetYAbove;
  }

  public void setOffsetYBelow(int offsetYBelow) {
    this.offsetYBelow = offsetYBelow;
  }

  /**
   * Example: popupX 100, offsetX 10, popupY 300 and a final direction of DIRECTION_DOWN with
   * offsetYBelow -5 give the point (110, 295).
   */
  @Override
  public Point calculateOffset(View windowView,View anchor) {
    updateArrowPosition(anchor);
    updateArrowVisibility();
    applyAnimationStyle(screenSize.x, anchorCenterX);
    int offsetY = 0;
    if (direction == DIRECTION_DOWN) {
      // 显示在输入框的上边
      offsetY = offsetYBelow;
    } else if (direction == DIRECTION_TOP) {
      // 显示在输入框的下边
      offsetY = offsetYAbove;
    }
    return new Point(popupX + offsetX, popupY + offsetY);
  }

  /**
   * Takes effect at the next calculateOffset, because updateArrowPosition copies it into direction
   * every time.
   */
  public ArrowPopup setPreferredDirection(int preferredDirection) {
    this.preferredDirection = preferredDirection;
    return this;
  }

  /**
   * Centers the popup on the anchor but pins it marginX from the nearer edge: with screen width
   * 1080, windowWidth 400 and marginX 20, an anchor center of 150 gives -50, not above 20, so
   * popupX is 20; a center of 1000 gives 1200, not below 1060, so popupX is 660.
   */
  private void updateArrowPosition(View anchor) {
    if (anchor != null) {
      int[] location = new int[2];
      // 计算anchor在屏幕中的绝对位置
      anchor.getLocationOnScreen(location);
      // 得到anchor的中心点距离屏幕最左边的距离
      anchorCenterX = location[0] + anchor.getWidth() / 2;
      // 保证这个弹框都在屏幕内（虽然这里算得不精确）
      if (anchorCenterX < screenSize.x / 2) {
        if (anchorCenterX - windowWidth / 2 > marginX) {
          popupX = anchorCenterX - windowWidth / 2;
        } else {
          popupX = marginX;
        }
      } else {
        if (anchorCenterX + windowWidth / 2 < screenSize.x - marginX) {
          popupX = anchorCenterX - windowWidth / 2;
        } else {
          popupX = screenSize.x - marginX - windowWidth;
        }
      }
      // Restarting from the preferred direction keeps a flip made for an earlier anchor position
      // from sticking.
      direction = preferredDirection;
      switch (direction) {
        case DIRECTION_DOWN:// 显示在上面
          // Example: anchor top 100, windowHeight 300 and marginY 0 give -200, so the popup moves
          // below the anchor and the arrow turns up.
          popupY = location[1] - windowHeight;
          // 如果弹框超出了屏幕顶部
          if (popupY < marginY) {
            // 就显示在输入框的下方
            popupY = location[1] + anchor.getHeight();
            // 记录箭头向上，弹框显示在输入框的下部
            direction = DIRECTION_TOP;
          }
          break;
        case DIRECTION_TOP:// 显示在下面
          // Flips above only when the popup's top edge itself would lie below screenSize.y -
          // marginY.
          popupY = location[1] + anchor.getHeight();
          // 如果弹框超出了屏幕底部
          if (popupY > screenSize.y - marginY) {
            // 就显示在输入框的上方
            popupY = location[1] - windowHeight;
            // 记录箭头向下，弹框显示在输入框的上部
            direction = DIRECTION_DOWN;
          }
          break;
        case DIRECTION_NONE:
          popupY = location[1];
          break;
        default:
          break;
      }
    } else {// 如果anchor为null，则居中显示
      popupX = (screenSize.x - windowWidth) / 2;
      popupY = (screenSize.y - windowHeight) / 2;
      direction = DIRECTION_NONE;
    }
  }

  /**
   * The half-arrow shift changes only this local copy of anchorCenterX. isAbove is true only for
   * DIRECTION_DOWN, so DIRECTION_NONE uses the PopDown styles; an alignMode outside the four
   * constants leaves the style unchanged.
   */
  private void applyAnimationStyle(int screenWidth, int anchorCenterX) {
    if (arrowUp != null) {
      anchorCenterX -= arrowUp.getMeasuredWidth()/2;
    }
    boolean isAbove = direction == DIRECTION_DOWN ? true : false;
    switch (alignMode) {
      case ALIGN_CENTER:
        popupWindow.setAnimationStyle(isAbove ? R.style.QMUI_Animation_PopUpMenu_Center : R.style.QMUI_Animation_PopDownMenu_Center);
        break;
      case ALIGN_RIGHT:
        popupWindow.setAnimationStyle(isAbove ? R.style.QMUI_Animation_PopUpMenu_Right : R.style.QMUI_Animation_PopDownMenu_Right);
        break;
      case ALIGN_LEFT:
        popupWindow.setAnimationStyle(isAbove ? R.style.QMUI_Animation_PopUpMenu_Left : R.style.QMUI_Animation_PopDownMenu_Left);
        break;
      case ALIGN_AUTO:
        // Example: screen width 1080 gives a quarter of 270, so a shifted center of 200 picks
        // Left, 500 picks Center, and 810 or more picks Right.
        if (anchorCenterX <= screenWidth / 4) {
          popupWindow.setAnimationStyle(isAbove ? R.style.QMUI_Animation_PopUpMenu_Left : R.style.QMUI_Animation_PopDownMenu_Left);
        } else if (anchorCenterX > screenWidth / 4 && anchorCenterX < (screenWidth / 4) * 3) {
          popupWindow.setAnimationStyle(isAbove ? R.style.QMUI_Animation_PopUpMenu_Center : R.style.QMUI_Animation_PopDownMenu_Center);
        } else {
          popupWindow.setAnimationStyle(isAbove ? R.style.QMUI_Animation_PopUpMenu_Right : R.style.QMUI_Animation_PopDownMenu_Right);
        }
        break;
    }
  }

  /**
   * Shows only the arrow matching the final direction and centers it under the anchor:
   * anchorCenterX 150, popupX 20 and an arrow 30 wide give leftMargin 115. The width is always
   * read from arrowUp.
   */
  private void updateArrowVisibility() {
    View targetArrow = null;
    switch (direction) {
      case DIRECTION_DOWN:
        targetArrow = arrowDown;
        setViewVisible(arrowDown, true);
        setViewVisible(arrowUp, false);
        break;
      case DIRECTION_TOP:
        targetArrow = arrowUp;
        setViewVisible(arrowUp, true);
        setViewVisible(arrowDown, false);
        break;
      case DIRECTION_NONE:
        setViewVisible(arrowDown, false);
        setViewVisible(arrowUp, false);
        break;
    }
    if (targetArrow != null) {
      int arrowWidth = arrowUp.getMeasuredWidth();
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) targetArrow.getLayoutParams();
      lp.leftMargin = anchorCenterX - popupX - arrowWidth / 2;
    }
  }

  /**
   * INVISIBLE, unlike GONE, keeps the hidden arrow's space in the layout.
   */
  private void setViewVisible(View view,
      boolean visible) {
    if (view != null) {
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public void onPopupHidden() {
  }

  /**
   * 设置弹出框对齐方式，不设置默认为 {@link #ALIGN_AUTO}
   *
   * @param alignMode {@link #ALIGN_LEFT} 左对齐 ,
   *                  {@link #ALIGN_RIGHT} 右对齐 ,
   *                  {@link #ALIGN_CENTER} 居中并左右对称
   */
  public ArrowPopup setAlignMode(int alignMode) {
    this.alignMode = alignMode;
    return this;
  }

  /**
   * 设置PopupWindow的View
   *
   * @param view 在PopupWindow可以展示View
   */
  @Override
  public void setContentView(View view) {
    // The caller's view goes into the box frame and the wrapper becomes the real content; addView
    // throws if the view already has a parent.
    FrameLayout built = (FrameLayout) (LayoutInflater.from(context)
        .inflate(com.yueyexia.app.R.layout.ui_popup_layout, null, false));
    arrowDown = (ImageView) built.findViewById(R.id.arrow_down);
    arrowUp = (ImageView) built.findViewById(R.id.arrow_up);
    FrameLayout box = (FrameLayout) built.findViewById(R.id.box);

    box.addView(view);
    super.setContentView(built);
  }

  /**
   * Uses the view as is, with no arrow wrapper, and leaves the arrow fields untouched.
   */
  public void attachContentView(View view) {
    super.setContentView(view);
  }

  /**
   * Sets the alpha attribute of the activity's whole window to aInt and adds FLAG_DIM_BEHIND.
   */
  public void dimBackground(Activity activity, float aInt) {
    Window window = activity.getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    layoutParams.alpha = aInt;
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    window.setAttributes(layoutParams);
  }

  public ViewGroup.LayoutParams createLayoutParams(int width,
      int height) {
    return new FrameLayout.LayoutParams(width, height);
  }
}
