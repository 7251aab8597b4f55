package app.update;

import dialog.UpdateDialog;

public class UpdateDialogListener implements UpdateDialog.Listener {

    public final UpdateManager manager;

    public UpdateDialogListener(UpdateManager manager) {
        this.manager = manager;
    }



}
