// Stand-in for Material's BottomSheetDialogFragment: a dialog fragment shown in a SheetDialog.
package sheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(getActivity());
    }
}
