/*
 * Fills a fiscal view binding with the captured model when given that binding, serving either the
 * payment success fragment or the receipt fragment.
 */
package unnamed;

import com.altevik.android.okko_driver.databinding.FragmentTokaFiscalBinding;
import com.altevik.android.okko_driver.databinding.FragmentTokaTotalCheckBinding;
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success.TokaPaymentSuccessFragment;
import com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt.TokaReceiptFragment;

import kotlin.jvm.functions.Function1;

// Binds the fiscal model into the binding passed in, chosen by kind.
public final class TokaFiscalFunction implements Function1
{
    public final int kind;
    public final TokaFiscalUiModel model;

    public TokaFiscalFunction(
            TokaFiscalUiModel model,
            int kind){
        this.kind = kind;
        this.model = model;
    }
    @Override
    public final Object invoke(Object arg){
      // Kind decides the binding type expected: 0 needs a FragmentTokaFiscalBinding and any other
      // value a FragmentTokaTotalCheckBinding, so passing the other one throws ClassCastException.
      // The same model is used on every call.
      switch (kind){
          case 0 :
              return TokaPaymentSuccessFragment.bindFiscal(model, (FragmentTokaFiscalBinding)arg);
          default :
              return TokaReceiptFragment.bindReceipt(model, (FragmentTokaTotalCheckBinding)arg);
      }
    }
}
