/*
 * Resolves the BaseType for an instruction from its rop. A static table built once at class load
 * answers most rops directly, and typeFor falls back to a switch on the rop's opcode for the rest.
 * Some fallback branches read more than the opcode: they inspect the instruction's constant or its
 * basic block, so the instruction itself is the input, not just its rop. The table is read before
 * the switch, so a rop present in the map never reaches its opcode branch. A rop that neither path
 * recognizes ends in a RuntimeException.
 */
package unnamed;

import java.util.HashMap;

public final class RopTypeMap {
    /**
     * Sized at 400 so that the 150 entries put below stay under the default 0.75 load-factor
     * threshold of 300, and the map never rehashes while the static block fills it. It is public
     * and static, so every caller shares this one instance.
     */
    public static final HashMap<Rop, BaseType> typeByRop = new HashMap(400);
    
    static {
        // Entries are many-to-one: RopConstants b, d, h and j all map to BaseTypes.d, and c, e, i
        // and k map to BaseTypes.g, so a BaseType cannot be turned back into a unique rop.
        // BaseTypes.c, given here for RopConstants.a, is also what typeFor returns for an
        // opcode-55 instruction that has no basic block.
        typeByRop.put(RopConstants.a, BaseTypes.c);
        typeByRop.put(RopConstants.b, BaseTypes.d);
        typeByRop.put(RopConstants.c, BaseTypes.g);
        typeByRop.put(RopConstants.d, BaseTypes.d);
        typeByRop.put(RopConstants.e, BaseTypes.g);
        typeByRop.put(RopConstants.f, BaseTypes.j);
        typeByRop.put(RopConstants.h, BaseTypes.d);
        typeByRop.put(RopConstants.i, BaseTypes.g);
        typeByRop.put(RopConstants.j, BaseTypes.d);
        typeByRop.put(RopConstants.k, BaseTypes.g);
        typeByRop.put(RopConstants.l, BaseTypes.j);
        // The same alternation follows here: m, o and r share BaseTypes.u, while n and p share
        // BaseTypes.y.
        typeByRop.put(RopConstants.m, BaseTypes.u);
        typeByRop.put(RopConstants.n, BaseTypes.y);
        typeByRop.put(RopConstants.o, BaseTypes.u);
        typeByRop.put(RopConstants.p, BaseTypes.y);
        typeByRop.put(RopConstants.r, BaseTypes.u);
        typeByRop.put(RopConstants.s, BaseTypes.Q);
        typeByRop.put(RopConstants.t, BaseTypes.g0);
        typeByRop.put(RopConstants.u, BaseTypes.h0);
        typeByRop.put(RopConstants.v, BaseTypes.i0);
        typeByRop.put(RopConstants.w, BaseTypes.j0);
        typeByRop.put(RopConstants.x, BaseTypes.l0);
        typeByRop.put(RopConstants.y, BaseTypes.k0);
        typeByRop.put(RopConstants.z, BaseTypes.g0);
        typeByRop.put(RopConstants.A, BaseTypes.h0);
        typeByRop.put(RopConstants.B, BaseTypes.a0);
        typeByRop.put(RopConstants.C, BaseTypes.b0);
        typeByRop.put(RopConstants.D, BaseTypes.c0);
        typeByRop.put(RopConstants.E, BaseTypes.d0);
        typeByRop.put(RopConstants.F, BaseTypes.f0);
        typeByRop.put(RopConstants.G, BaseTypes.e0);
        typeByRop.put(RopConstants.H, BaseTypes.a0);
        typeByRop.put(RopConstants.I, BaseTypes.b0);
        typeByRop.put(RopConstants.J, BaseTypes.U);
        // From K through d0, each of the twenty rops maps to a different value, so none of them
        // share a type with another in this run.
        typeByRop.put(RopConstants.K, BaseTypes.n2);
        typeByRop.put(RopConstants.L, BaseTypes.y2);
        typeByRop.put(RopConstants.M, BaseTypes.J2);
        typeByRop.put(RopConstants.N, BaseTypes.O2);
        typeByRop.put(RopConstants.O, BaseTypes.o2);
        typeByRop.put(RopConstants.P, BaseTypes.z2);
        typeByRop.put(RopConstants.Q, BaseTypes.K2);
        typeByRop.put(RopConstants.R, BaseTypes.P2);
        typeByRop.put(RopConstants.S, BaseTypes.p2);
        typeByRop.put(RopConstants.T, BaseTypes.A2);
        typeByRop.put(RopConstants.U, BaseTypes.L2);
        typeByRop.put(RopConstants.V, BaseTypes.Q2);
        typeByRop.put(RopConstants.W, BaseTypes.q2);
        typeByRop.put(RopConstants.X, BaseTypes.B2);
        typeByRop.put(RopConstants.Y, BaseTypes.M2);
        typeByRop.put(RopConstants.Z, BaseTypes.R2);
        typeByRop.put(RopConstants.a0, BaseTypes.r2);
        typeByRop.put(RopConstants.b0, BaseTypes.C2);
        typeByRop.put(RopConstants.c0, BaseTypes.N2);
        typeByRop.put(RopConstants.d0, BaseTypes.S2);
        typeByRop.put(RopConstants.e0, BaseTypes.m1);
        typeByRop.put(RopConstants.f0, BaseTypes.o1);
        typeByRop.put(RopConstants.g0, BaseTypes.q1);
        typeByRop.put(RopConstants.h0, BaseTypes.r1);
        typeByRop.put(RopConstants.i0, BaseTypes.s2);
        typeByRop.put(RopConstants.j0, BaseTypes.D2);
        typeByRop.put(RopConstants.k0, BaseTypes.t2);
        typeByRop.put(RopConstants.l0, BaseTypes.E2);
        typeByRop.put(RopConstants.m0, BaseTypes.u2);
        typeByRop.put(RopConstants.n0, BaseTypes.F2);
        typeByRop.put(RopConstants.o0, BaseTypes.v2);
        typeByRop.put(RopConstants.p0, BaseTypes.G2);
        typeByRop.put(RopConstants.q0, BaseTypes.w2);
        typeByRop.put(RopConstants.r0, BaseTypes.H2);
        typeByRop.put(RopConstants.s0, BaseTypes.x2);
        typeByRop.put(RopConstants.t0, BaseTypes.I2);
        typeByRop.put(RopConstants.u0, BaseTypes.n1);
        typeByRop.put(RopConstants.v0, BaseTypes.p1);
        typeByRop.put(RopConstants.w0, BaseTypes.b3);
        typeByRop.put(RopConstants.A0, BaseTypes.c3);
        typeByRop.put(RopConstants.E0, BaseTypes.d3);
        typeByRop.put(RopConstants.I0, BaseTypes.e3);
        typeByRop.put(RopConstants.M0, BaseTypes.f3);
        typeByRop.put(RopConstants.Q0, BaseTypes.g3);
        typeByRop.put(RopConstants.S0, BaseTypes.h3);
        typeByRop.put(RopConstants.U0, BaseTypes.i3);
        typeByRop.put(RopConstants.W0, BaseTypes.j3);
        typeByRop.put(RopConstants.Y0, BaseTypes.k3);
        typeByRop.put(RopConstants.a1, BaseTypes.l3);
        typeByRop.put(RopConstants.c1, BaseTypes.Z);
        typeByRop.put(RopConstants.d1, BaseTypes.V);
        typeByRop.put(RopConstants.e1, BaseTypes.X);
        typeByRop.put(RopConstants.f1, BaseTypes.W);
        typeByRop.put(RopConstants.g1, BaseTypes.Y);
        typeByRop.put(RopConstants.h1, BaseTypes.v1);
        typeByRop.put(RopConstants.i1, BaseTypes.y1);
        typeByRop.put(RopConstants.j1, BaseTypes.B1);
        typeByRop.put(RopConstants.k1, BaseTypes.s1);
        typeByRop.put(RopConstants.l1, BaseTypes.z1);
        typeByRop.put(RopConstants.m1, BaseTypes.C1);
        typeByRop.put(RopConstants.n1, BaseTypes.t1);
        typeByRop.put(RopConstants.o1, BaseTypes.w1);
        typeByRop.put(RopConstants.p1, BaseTypes.D1);
        typeByRop.put(RopConstants.q1, BaseTypes.u1);
        typeByRop.put(RopConstants.r1, BaseTypes.x1);
        typeByRop.put(RopConstants.s1, BaseTypes.A1);
        typeByRop.put(RopConstants.t1, BaseTypes.E1);
        typeByRop.put(RopConstants.u1, BaseTypes.F1);
        typeByRop.put(RopConstants.v1, BaseTypes.G1);
        // w1 through B1 repeat values in pairs: x1 and z1 both give BaseTypes.r, and y1 and A1
        // both give BaseTypes.s.
        typeByRop.put(RopConstants.w1, BaseTypes.q);
        typeByRop.put(RopConstants.x1, BaseTypes.r);
        typeByRop.put(RopConstants.y1, BaseTypes.s);
        typeByRop.put(RopConstants.z1, BaseTypes.r);
        typeByRop.put(RopConstants.A1, BaseTypes.s);
        typeByRop.put(RopConstants.B1, BaseTypes.t);
        typeByRop.put(RopConstants.C1, BaseTypes.J);
        typeByRop.put(RopConstants.D1, BaseTypes.P);
        typeByRop.put(RopConstants.E1, BaseTypes.F);
        typeByRop.put(RopConstants.F1, BaseTypes.G);
        // G1 and I1 share m0, and H1 and J1 share n0; further down, P1 and R1 likewise share t0,
        // and Q1 and S1 share u0.
        typeByRop.put(RopConstants.G1, BaseTypes.m0);
        typeByRop.put(RopConstants.H1, BaseTypes.n0);
        typeByRop.put(RopConstants.I1, BaseTypes.m0);
        typeByRop.put(RopConstants.J1, BaseTypes.n0);
        typeByRop.put(RopConstants.K1, BaseTypes.o0);
        typeByRop.put(RopConstants.L1, BaseTypes.p0);
        typeByRop.put(RopConstants.M1, BaseTypes.q0);
        typeByRop.put(RopConstants.N1, BaseTypes.r0);
        typeByRop.put(RopConstants.O1, BaseTypes.s0);
        typeByRop.put(RopConstants.P1, BaseTypes.t0);
        typeByRop.put(RopConstants.Q1, BaseTypes.u0);
        typeByRop.put(RopConstants.R1, BaseTypes.t0);
        typeByRop.put(RopConstants.S1, BaseTypes.u0);
        typeByRop.put(RopConstants.T1, BaseTypes.v0);
        typeByRop.put(RopConstants.U1, BaseTypes.w0);
        typeByRop.put(RopConstants.V1, BaseTypes.x0);
        typeByRop.put(RopConstants.W1, BaseTypes.y0);
        typeByRop.put(RopConstants.X1, BaseTypes.z0);
        typeByRop.put(RopConstants.Y1, BaseTypes.K);
        typeByRop.put(RopConstants.h2, BaseTypes.H);
        typeByRop.put(RopConstants.i2, BaseTypes.I);
        // In each four-rop group from here on, the first and third entries share a value, as k2
        // and m2 both map to BaseTypes.B0. The second entries of the groups, l2, u2, D2 and M2,
        // map to A0, O0, H0 and V0. These are the same values typeFor returns for opcodes 45, 46,
        // 47 and 48 when the instruction's constant is 6.
        typeByRop.put(RopConstants.k2, BaseTypes.B0);
        typeByRop.put(RopConstants.l2, BaseTypes.A0);
        typeByRop.put(RopConstants.m2, BaseTypes.B0);
        typeByRop.put(RopConstants.n2, BaseTypes.C0);
        typeByRop.put(RopConstants.t2, BaseTypes.P0);
        typeByRop.put(RopConstants.u2, BaseTypes.O0);
        typeByRop.put(RopConstants.v2, BaseTypes.P0);
        typeByRop.put(RopConstants.w2, BaseTypes.Q0);
        typeByRop.put(RopConstants.C2, BaseTypes.I0);
        typeByRop.put(RopConstants.D2, BaseTypes.H0);
        typeByRop.put(RopConstants.E2, BaseTypes.I0);
        typeByRop.put(RopConstants.F2, BaseTypes.J0);
        typeByRop.put(RopConstants.L2, BaseTypes.W0);
        typeByRop.put(RopConstants.M2, BaseTypes.V0);
        typeByRop.put(RopConstants.N2, BaseTypes.W0);
        typeByRop.put(RopConstants.O2, BaseTypes.X0);
    }
    
    // Table lookup first; rops missing from the table are resolved by opcode.
    public static BaseType typeFor(Insn in) {
        Rop rop = in.getRop();
        // A null here sends the rop to the opcode switch below; whatever the table holds takes
        // precedence over any opcode branch.
        BaseType ret = typeByRop.get(rop);
        if(ret != null)
            return ret;
        
        // Cases 41, 42, 4, 49 to 53 and 57 to 59 return a fixed type from the opcode alone; the
        // other cases also inspect the instruction, and unlisted opcodes throw.
        switch (rop.getOpcode()) {
        case 41:
            return BaseTypes.L;
        case 42:
            return BaseTypes.M;
        case 4:
            return BaseTypes.p;
        case 5:
            // Opcode 5 requires a CstInsn, and the concrete constant class picks the type; for
            // example, a CstNull constant gives BaseTypes.r3. A constant of any other class raises
            // 'Unexpected constant type', and an instruction that is not a CstInsn fails the cast
            // with a ClassCastException.
            ConstValue cst = ((CstInsn) in).getConstant();
            if(cst instanceof CstType)
                return BaseTypes.E;
            else if(cst instanceof CstMethodRef)
                return BaseTypes.C;
            else if(cst instanceof CstLiteral)
                return BaseTypes.q3;
            else if(cst instanceof CstNull)
                return BaseTypes.r3;
            else throw new RuntimeException("Unexpected constant type");
        case 55:
            BasicBlock bb = in.getBasicBlock();
            // An instruction not attached to a block gets BaseTypes.c instead of being rejected.
            if(bb == null)
                return BaseTypes.c;
            // Basic types 1, 2, 3, 5, 6 and 8 collapse to BaseTypes.m, 4 and 7 map to n, and 9
            // maps to o; any other value, including 0, throws.
            switch (bb.getBasicType()) {
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 8:
                    return BaseTypes.m;
                case 4:
                case 7:
                    return BaseTypes.n;
                case 9:
                    return BaseTypes.o;
                default:
                    throw new RuntimeException("Unexpected basic type");
            }
        case 47:
            {
                // Opcodes 45 to 48 share one shape: the instruction must be a CstInsn carrying an
                // IntCst, and only the values 1, 2, 3, 6 and 8 are accepted. For example, opcode
                // 47 with value 3 returns BaseTypes.M0, while value 4 throws 'unknown rop' with
                // the rop's string form.
                switch (((IntCst) ((CstInsn) in).getConstant()).getValue()) {
                    case 1:
                        return BaseTypes.K0;
                    case 2:
                        return BaseTypes.L0;
                    case 3:
                        return BaseTypes.M0;
                    case 6:
                        return BaseTypes.H0;
                    case 8:
                        return BaseTypes.N0;
                    default:
                        throw new RuntimeException("unknown rop: " + rop);
                }
            }
        case 46:
            {
                switch (((IntCst) ((CstInsn) in).getConstant()).getValue()) {
                    case 1:
                        return BaseTypes.R0;
                    case 2:
                        return BaseTypes.S0;
                    case 3:
                        return BaseTypes.T0;
                    case 6:
                        return BaseTypes.O0;
                    case 8:
                        return BaseTypes.U0;
                    default:
                        throw new RuntimeException("unknown rop: " + rop);
                }
            }
        case 45:
            {
                switch (((IntCst) ((CstInsn) in).getConstant()).getValue()) {
                    case 1:
                        return BaseTypes.D0;
                    case 2:
                        return BaseTypes.E0;
                    case 3:
                        return BaseTypes.F0;
                    case 6:
                        return BaseTypes.A0;
                    case 8:
                        return BaseTypes.G0;
                    default:
                        throw new RuntimeException("unknown rop: " + rop);
                }
            }
        case 48:
            {
                switch (((IntCst) ((CstInsn) in).getConstant()).getValue()) {
                    case 1:
                        return BaseTypes.Y0;
                    case 2:
                        return BaseTypes.Z0;
                    case 3:
                        return BaseTypes.a1;
                    case 6:
                        return BaseTypes.V0;
                    case 8:
                        return BaseTypes.b1;
                    default:
                        throw new RuntimeException("unknown rop: " + rop);
                }
            }
        case 52:
            return BaseTypes.e1;
        case 49:
            return BaseTypes.f1;
        case 50:
            return BaseTypes.c1;
        case 51:
            return BaseTypes.d1;
        case 53:
            return BaseTypes.g1;
        case 58:
            return BaseTypes.m3;
        case 59:
            return BaseTypes.o3;
        case 57:
            return BaseTypes.O;
        default:
            // Any opcode without a case ends here, and the message embeds the rop's string form
            // rather than the opcode number.
            throw new RuntimeException("unknown rop: " + rop);
        }
    }
}
