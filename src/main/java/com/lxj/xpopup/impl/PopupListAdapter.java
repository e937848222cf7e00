/*
 * Binds each string item of a list popup into its row view. popupType picks one of three paths: 0
 * casts popupView to AttachListPopupView, 1 casts it to BottomListPopupView, and any other value
 * casts it to CenterListPopupView, so popupType must match the popup's real class or the cast
 * throws ClassCastException. Each path sets the row text, shows the icon when iconIds has an entry
 * for the position, and applies the default title color only when no custom item layout is bound.
 * The bottom and center paths also mark the checked row using checkedPosition and
 * PopupConfig.primaryColor.
 */
package com.lxj.xpopup.impl;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.widget.CheckView;

import java.util.List;

import popupconfig.PopupConfig;
import popuputils.PopupUtils;

/**
 * Description: Adapter for a List in Attach, Center or Bottom Popup
 */
public final class PopupListAdapter extends EasyAdapter{
    /**
     * Chooses the bind branch and is fixed when the adapter is built.
     */
    public final int popupType;
    /**
     * bind reads this popup's icons, item layout id, checked position and resources for every row.
     */
    public final BasePopupView popupView;
    /**
     * data and layoutId go to EasyAdapter, which inflates layoutId for each row.
     */
    public PopupListAdapter(BasePopupView popupView, List<String> data, int layoutId, int popupType) {
        super(data, layoutId);
        this.popupType = popupType;
        this.popupView = popupView;
    }
    @Override
    public final void bind(ViewHolder holder, Object object, int position) {
        switch (popupType) {
            case 0:
                holder.setText(R.id._xpopup_text_content, (String)object);
                // getViewOrNull returns null instead of failing when a custom row layout has no
                // iv_image view.
                ImageView  imageView = (ImageView) holder.getViewOrNull(R.id.iv_image);
                AttachListPopupView attachListPopupView = (AttachListPopupView)popupView;
                // Rows past the end of iconIds get no icon. With two icon ids, rows 0 and 1 show
                // one and row 2 hides its image.
                if (attachListPopupView.iconIds != null && attachListPopupView.iconIds.length > position) {
                    if (imageView!=null) {
                        PopupUtils.setVisible(imageView, true);
                        imageView.setBackgroundResource((attachListPopupView.iconIds[position]));
                    }
                } else {
                    PopupUtils.setVisible(imageView, false);
                }

                //处理自定义布局的字体颜色
                if (attachListPopupView.bindItemLayoutId == 0) {
          if (attachListPopupView.popupInfo.isDarkTheme) {
                    }
                    ((TextView)holder.getView(R.id._xpopup_text_content)).setTextColor(attachListPopupView.getResources().getColor(R.color._xpopup_title_color));
                    ((LinearLayout)holder.getView(R.id._xpopup_type_layout)).setGravity(attachListPopupView.contentGravity);
                }
                break;
            case 1:
                holder.setText(R.id._xpopup_text_content, (String)object);
                ImageView imageView1 = (ImageView) holder.getViewOrNull(R.id.iv_image);
                BottomListPopupView bottomListPopupView = (BottomListPopupView)popupView;
                if (bottomListPopupView.iconIds != null && bottomListPopupView.iconIds.length > position) {
                    // Both calls check imageView1 for null, because a custom layout may lack the
                    // image view.
                    if (imageView1 != null) imageView1.setVisibility(View.VISIBLE);
                    if (imageView1 != null) imageView1.setBackgroundResource((bottomListPopupView.iconIds[position]));
                } else {
                    if (imageView1 != null) imageView1.setVisibility(View.GONE);
                }

                //处理自定义布局的字体颜色
                if (bottomListPopupView.bindItemLayoutId == 0) {
                    if (bottomListPopupView.popupInfo.isDarkTheme) {
                    }
                    ((TextView)holder.getView(R.id._xpopup_text_content)).setTextColor(bottomListPopupView.getResources().getColor(R.color._xpopup_title_color));
                }

                // When checkedPosition is -1, the else branch hides the check view and centers the
                // text. Any other value makes rows checkable and aligns them to the start.
                if (bottomListPopupView.checkedPosition != -1) {
                    //说明需要对checkView着色
                    if (holder.getViewOrNull(R.id._xpopup_check_view) != null) {
                        // Views are recycled, so every row must set its own check-mark state. With
                        // checkedPosition 1, row 1 shows the mark and rows 0 and 2 hide it.
                        holder.getView(R.id._xpopup_check_view).setVisibility(position == bottomListPopupView.checkedPosition ? View.VISIBLE : View.GONE);
                        ((CheckView)holder.getView(R.id._xpopup_check_view)).setColor(PopupConfig.primaryColor);
                    }
                    ((TextView)holder.getView(R.id._xpopup_text_content)).
                            setTextColor(position == bottomListPopupView.checkedPosition
                                    ? PopupConfig.primaryColor
                                    : bottomListPopupView.getResources().getColor(R.color._xpopup_middle_color));

                    ((TextView)holder.getView(R.id._xpopup_text_content)).
                            setGravity(PopupUtils.isLayoutRtl(bottomListPopupView.getContext()) ? Gravity.END : Gravity.START);
                } else {
                    // Resets the check view and gravity that a recycled row may still carry from a
                    // checkable state.
                    if (holder.getViewOrNull(R.id._xpopup_check_view)!=null) holder.getView(R.id._xpopup_check_view).setVisibility(View.GONE);
                    ((TextView)holder.getView(R.id._xpopup_text_content)).setGravity(Gravity.CENTER);
                }
                break;
            // Covers every popupType other than 0 and 1.
            default:
                holder.setText(R.id._xpopup_text_content, (String)object);
                ImageView imageView2 = (ImageView) holder.getViewOrNull(R.id.iv_image);
                CenterListPopupView centerListPopupView = (CenterListPopupView)popupView;
                if (centerListPopupView.iconIds != null && centerListPopupView.iconIds.length > position) {
                    if (imageView2 != null) imageView2.setVisibility(View.VISIBLE);
                    if (imageView2 != null) imageView2.setBackgroundResource((centerListPopupView.iconIds[position]));
                } else {
                    if (imageView2 != null) imageView2.setVisibility(View.GONE);
                }

                //处理自定义布局的字体颜色
                if (centerListPopupView.bindItemLayoutId == 0) {
                    if (centerListPopupView.popupInfo.isDarkTheme) {
                    }
                    ((TextView)holder.getView(R.id._xpopup_text_content)).setTextColor(centerListPopupView.getResources().getColor(R.color._xpopup_title_color));
                }

                // Same rule as the bottom path: -1 turns the checkable styling off, and any other
                // value highlights only the matching row in primaryColor.
                if (centerListPopupView.checkedPosition != -1) {
                    //说明需要对checkView着色
                    if (holder.getViewOrNull(R.id._xpopup_check_view)!=null) {
                        holder.getView(R.id._xpopup_check_view).setVisibility(position == centerListPopupView.checkedPosition ? View.VISIBLE : View.GONE);
                        ((CheckView)holder.getView(R.id._xpopup_check_view)).setColor(PopupConfig.primaryColor);
                    }
                    ((TextView)holder.getView(R.id._xpopup_text_content)).
                            setTextColor(position == centerListPopupView.checkedPosition
                                    ? PopupConfig.primaryColor
                                    : centerListPopupView.getResources().getColor(R.color._xpopup_middle_color));

                    ((TextView)holder.getView(R.id._xpopup_text_content)).
                            setGravity(PopupUtils.isLayoutRtl(centerListPopupView.getContext()) ? Gravity.END : Gravity.START);

                } else {
                    if (holder.getViewOrNull(R.id._xpopup_check_view)!=null) holder.getView(R.id._xpopup_check_view).setVisibility(View.GONE);
                    ((TextView)holder.getView(R.id._xpopup_text_content)).setGravity(Gravity.CENTER);
                }
                break;
        }
    }

}
