/*
 * Declares no view fields; its constructor only forwards the binding component, root and local
 * field count to NoVariableBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding
  extends NoVariableBinding
{
  protected BaseEmptyBinding(Object parBindingComponent, View parRoot, int parLocalFieldCount)
  {
    super(parBindingComponent, parRoot, parLocalFieldCount);
  }
}
