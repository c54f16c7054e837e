/*
 * Binds the column-chart item layout: inflate builds R.layout.item_column_chart and bind looks up
 * the chart view, while the layout field is the root itself. Only the chart lookup can fail, and
 * it throws an exception naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import lecho.lib.hellocharts.view.ColumnChartView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemColumnChartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ColumnChartView diagram;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  public final ConstraintLayout layout;

  private ItemColumnChartBinding(ConstraintLayout rootView,
      ColumnChartView diagram, ConstraintLayout layout) {
    this.rootView = rootView;
    this.diagram = diagram;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemColumnChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemColumnChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColumnChartBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.diagram;
      ColumnChartView diagram = (ColumnChartView) ViewBindings.findChildViewById(rootView, id);
      if (diagram == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot report a missing id; a root
      // of another type fails here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ItemColumnChartBinding((ConstraintLayout) rootView, diagram, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
