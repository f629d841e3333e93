// Stand-in for AndroidAutoSize's unit.Subunits: the secondary units a layout may be sized in.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT
}
