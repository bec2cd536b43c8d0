/*
 * BackendApi reads the base URL from the property "backend." plus this constant's name.
 */
package datacenter;

public enum DataCenter {
    DATA_CENTER_2
}
