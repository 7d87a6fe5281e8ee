package dialogs

/**
 * Listener type of BottomSheetActionListAdapter.setOnSiteChangeListener; nothing calls it yet.
 */
interface OnActionChangeListener
